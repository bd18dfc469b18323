/*
 * Action whose behaviour depends on which constructor built it. kind 0 restyles the window of the
 * dialog that hosts a view so it is full screen, transparent and laid out under the bars and the
 * cutout, with blur when secure is set. kind 1 passes the negation of secure to a callback.
 */
package app.call;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

public final class DialogWindowConfigurer implements a4.a {
   public final int kind;
   public final Object target;
   public final boolean secure;

   /**
    * The host argument is not stored; only the view and the flag are kept.
    */
   public DialogWindowConfigurer(PlatformBridge host, View target, boolean secure) {
      kind = 0;
      this.target = target;
      this.secure = secure;
   }

   public DialogWindowConfigurer(a4.c_2 target, boolean secure) {
      kind = 1;
      this.target = target;
      this.secure = secure;
   }

   @Override
   public final Object b() {
      switch (kind) {
         case 0: {
            ViewParent parent = ((View) target).getParent();
            N1.A_2 dialogProvider;
            // A window is reached only when the view's parent is an N1.A_2. Any other parent, or
            // none, makes this branch do nothing.
            if (parent instanceof N1.A_2) {
               dialogProvider = (N1.A_2) parent;
            } else {
               dialogProvider = null;
            }

            if (dialogProvider != null) {
               Window window = ((N1.y_2) dialogProvider).j;
               if (window != null) {
                  // Full-screen, transparent dialog window drawn behind the system bars
                  window.setDimAmount(0.0F);
                  // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                  window.setLayout(-1, -1);
                  window.setBackgroundDrawable(new ColorDrawable(0));
                  window.setNavigationBarColor(0);
                  window.setStatusBarColor(0);
                  int sdk = Build.VERSION.SDK_INT;
                  window.setNavigationBarContrastEnforced(false);
                  window.setStatusBarContrastEnforced(false);
                  // 512 is FLAG_LAYOUT_NO_LIMITS, which lets the window's content extend under the
                  // system bars.
                  window.addFlags(512);
                  WindowManager.LayoutParams attributes = window.getAttributes();
                  // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets content draw
                  // into the cutout area on the short edges.
                  attributes.layoutInDisplayCutoutMode = 1;
                  window.setAttributes(attributes);
                  // Blur behind the dialog on Android 12 and later
                  if (this.secure && sdk >= 31) {
                     // 4 is FLAG_BLUR_BEHIND; Q1.g_2.C then adjusts a fresh copy of the attributes
                     // before they are written back.
                     window.addFlags(4);
                     WindowManager.LayoutParams blurAttributes = window.getAttributes();
                     Q1.g_2.C(blurAttributes);
                     window.setAttributes(blurAttributes);
                  }
               }
            }
            return N3.A_2.a;
         }
         default: {
            // The callback gets the inverse flag, so secure true sends false.
            Boolean value = !this.secure;
            ((a4.c_2) target).g(value);
            return N3.A_2.a;
         }
      }
   }
}

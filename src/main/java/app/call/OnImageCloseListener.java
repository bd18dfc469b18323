/*
 * Composable content lambda that keeps a DialogWindowConfigurer, keyed on the current View, host
 * and secure, and registers it through F0.d_2.h before drawing content. The remembered configurer
 * is reused across recompositions until one of those three keys changes.
 */
package app.call;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class OnImageCloseListener implements a4.e_2 {
   public final PlatformBridge host;
   public final boolean secure;
   public final N0.b_2 content;

   public OnImageCloseListener(PlatformBridge host, boolean secure, N0.b_2 content) {
      this.host = host;
      this.secure = secure;
      this.content = content;
   }

   @Override
   public final Object f(Object o, Object o1) {
      F0.r_2 composer = (F0.r_2) o;
      // The body is skipped through composer.S() when the low two bits of the changed flags equal
      // 2 and composer.D() is true.
      if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
         composer.S();
      } else {
         View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
         composer.Y(1058762467);
         boolean viewChanged = composer.i(view);
         PlatformBridge host = this.host;
         boolean hostChanged = viewChanged | composer.i(host);
         boolean secure = this.secure;
         boolean invalid = hostChanged | composer.h(secure);
         Object remembered = composer.N();
         // A new configurer is built only if the view, host or secure changed or nothing is
         // remembered yet. Otherwise the stored one is reused.
         if (invalid || remembered == F0.m_2.a) {
            remembered = new DialogWindowConfigurer(host, view, secure);
            composer.i0(remembered);
         }

         a4.a effect = (a4.a) remembered;
         composer.q(false);
         F0.d_2.h(effect, composer);
         Integer changedFlags = 0;
         // The content lambda always receives changed flags of 0.
         content.invoke(composer, changedFlags);
      }

      return N3.A_2.a;
   }
}

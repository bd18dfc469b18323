// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under its shrunk name: the concrete transform
// wrapper (see drawscope.CurveHolder); K rotate(degrees, pivot), L scale(sx, sy, pivot), O translate. The shrinker
// merged androidx.core's SoftwareKeyboardControllerCompat implementation into the same class (kind 2, on a View):
// G hides and N shows the soft keyboard through the InputMethodManager, as that implementation does.
package a1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

public class c_2 extends drawing.CurveHolder {
    private final Object target;

    public c_2(int kind, Object target) {
        super(target instanceof DrawTransform ? (DrawTransform) target : null, null);
        this.target = target;
    }

    private c_2(persistence.ChainPersistence context) {
        super(context.real.getTransform(), context);
        this.target = context.real.getTransform();
    }

    /** The wrapper for a draw context's transform (drawContext is the draw context wrapper). */
    public static c_2 of(persistence.ChainPersistence context) {
        return new c_2(context);
    }

    public void K(float degrees, long pivot) {
        Draw.rotate(real, degrees, pivot);
    }

    public void L(float scaleX, float scaleY, long pivot) {
        Draw.scale(real, scaleX, scaleY, pivot);
    }

    public void O(float left, float top) {
        real.translate(left, top);
    }

    private InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** hide(): hides the soft keyboard from the view's window. */
    public void G() {
        if (target instanceof View) {
            View view = (View) target;
            imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** show(): focuses the view (or the focused view of its window) and shows the soft keyboard for it. */
    public void N() {
        if (!(target instanceof View)) {
            return;
        }
        View view = (View) target;
        View focus;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focus = view;
        } else {
            focus = view.getRootView().findFocus();
        }
        if (focus == null) {
            focus = view.getRootView().findViewById(android.R.id.content);
        }
        if (focus != null && focus.hasWindowFocus()) {
            View shown = focus;
            shown.post(() -> imm(shown).showSoftInput(shown, 0));
        }
    }
}

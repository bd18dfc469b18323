// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under a made-up name: a wrapper around the library's
// scope (whose mangled members Java cannot implement); graphics.LayerScope and Y0.J_2 (the concrete one) are its
// subclasses. Whoever hands a graphicsLayer block of the code's to the library wraps the scope with Y0.J_2.of.
package ui.graphics;

public class GraphicsLayerScope {
    public final androidx.compose.ui.graphics.GraphicsLayerScope real;

    public GraphicsLayerScope(androidx.compose.ui.graphics.GraphicsLayerScope real) {
        this.real = real;
    }

    public float getDensity() {
        return real.getDensity();
    }

    public void setAlpha(float alpha) {
        real.setAlpha(alpha);
    }

    public void setScaleX(float scaleX) {
        real.setScaleX(scaleX);
    }

    public void setScaleY(float scaleY) {
        real.setScaleY(scaleY);
    }

    public void setTranslationX(float translationX) {
        real.setTranslationX(translationX);
    }

    public void setTranslationY(float translationY) {
        real.setTranslationY(translationY);
    }
}

// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under its shrunk name: the concrete wrapper of the
// library's scope (see ui.graphics.GraphicsLayerScope); a is alpha, h rotationZ, i scaleX, l scaleY, w translationX,
// z translationY. of(...) wraps the scope the
// library hands to a graphicsLayer block.
package Y0;

public class J_2 extends graphics.LayerScope {
    public J_2(androidx.compose.ui.graphics.GraphicsLayerScope real) {
        super(real);
    }

    public static J_2 of(Object scope) {
        return scope == null || scope instanceof J_2 ? (J_2) scope : new J_2((androidx.compose.ui.graphics.GraphicsLayerScope) scope);
    }

    public void i(float scaleX) {
        setScaleX(scaleX);
    }

    public void l(float scaleY) {
        setScaleY(scaleY);
    }

    public void a(float alpha) {
        setAlpha(alpha);
    }

    public void h(float rotationZ) {
        real.setRotationZ(rotationZ);
    }

    public void w(float translationX) {
        setTranslationX(translationX);
    }

    public void z(float translationY) {
        setTranslationY(translationY);
    }
}

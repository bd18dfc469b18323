// Stand-in for androidx.compose.ui.graphics.BlurEffect under a made-up name: the library's blur render effect
// (radii, tile mode) and whether the layer clips; the blur modifier hands them on.
package graphics;

public final class BlurParams {
    public final androidx.compose.ui.graphics.RenderEffect real;
    public final boolean clip;

    public BlurParams(float radiusX, float radiusY, int tileMode, boolean clip) {
        this.real = Y0.Colors.blurEffect(radiusX, radiusY, tileMode);
        this.clip = clip;
    }
}

// Stand-in for androidx.compose.ui.geometry.Size's width under a made-up name.
package geometry;

public final class Sizes {
    private Sizes() {
    }

    public static float width(long size) {
        return X0.Geometry.sizeWidth(size);
    }
}

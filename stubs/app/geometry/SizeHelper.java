// Stand-in for androidx.compose.ui.geometry.Size's width/height under a made-up name.
package app.geometry;

public final class SizeHelper {
    private SizeHelper() {
    }

    public static float width(long size) {
        return X0.Geometry.sizeWidth(size);
    }

    public static float height(long size) {
        return X0.Geometry.sizeHeight(size);
    }
}

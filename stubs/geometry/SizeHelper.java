// Stand-in for androidx.compose.ui.geometry.Size (boxed, with its members) under a made-up name: the superclass of
// X0.f_2, the concrete box; packedSize is the packed value.
package geometry;

public class SizeHelper {
    public final long packedSize;

    public SizeHelper(long packedSize) {
        this.packedSize = packedSize;
    }

    public static float width(long size) {
        return X0.Geometry.sizeWidth(size);
    }

    public static float height(long size) {
        return X0.Geometry.sizeHeight(size);
    }

    public static float minDimension(long size) {
        return X0.Geometry.sizeMinDimension(size);
    }

    public static float minSide(long size) {
        return X0.Geometry.sizeMinDimension(size);
    }

    public static boolean sameSize(long a, long b) {
        return X0.Geometry.sizeEquals(a, b);
    }
}

// Stand-in for androidx.compose.ui.geometry.Size under its shrunk name: the boxed Size with the members the code
// calls (b = height, c = minDimension, d = width). geometry.SizeHelper is its superclass. box(...) gives it for a
// real boxed Size the library hands over.
package X0;

public class f_2 extends geometry.SizeHelper {
    public f_2(long packed) {
        super(packed);
    }

    public static f_2 box(Object size) {
        return size == null || size instanceof f_2 ? (f_2) size : new f_2(Geometry.sizeOf(size));
    }

    public static float b(long size) {
        return Geometry.sizeHeight(size);
    }

    public static float c(long size) {
        return Geometry.sizeMinDimension(size);
    }

    public static float d(long size) {
        return Geometry.sizeWidth(size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof geometry.SizeHelper && ((geometry.SizeHelper) other).packedSize == packedSize;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedSize);
    }
}

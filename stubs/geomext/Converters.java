// Stand-in for the library's Bitmap.asImageBitmap() under a made-up name.
package geomext;

public final class Converters {
    private Converters() {
    }

    public static Y0.f_2 wrap(android.graphics.Bitmap bitmap) {
        return new Y0.f_2(bitmap);
    }
}

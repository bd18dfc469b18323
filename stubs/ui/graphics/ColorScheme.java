// Stand-in for the library's Android ImageBitmap (androidx.compose.ui.graphics.AndroidImageBitmap) under a made-up
// name: the code reads its android.graphics.Bitmap (bitmap). graphics.ImageBitmap, app.graphics.ImageBitmap and Y0.f_2
// (the concrete one) are its subclasses. real() is the library's ImageBitmap with the same pixels (made once).
package ui.graphics;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.ImageBitmap;

public class ColorScheme {
    public final Bitmap bitmap;
    private ImageBitmap real;

    public ColorScheme(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    protected ColorScheme(Bitmap bitmap, ImageBitmap real) {
        this.bitmap = bitmap;
        this.real = real;
    }

    public synchronized ImageBitmap real() {
        if (real == null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            real = Y0.Images.fromArgb(w, h, pixels);
        }
        return real;
    }

    /** The library's ImageBitmap for an image the code holds. */
    public static ImageBitmap real(Object image) {
        return image instanceof ColorScheme ? ((ColorScheme) image).real() : (ImageBitmap) image;
    }
}

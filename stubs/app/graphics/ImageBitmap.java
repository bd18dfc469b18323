// Stand-in for the library's Android ImageBitmap under a made-up name (see ui.graphics.ColorScheme; Y0.f_2 is the concrete one).
package app.graphics;

import android.graphics.Bitmap;

public class ImageBitmap extends graphics.ImageBitmap {
    public ImageBitmap(Bitmap bitmap) {
        super(bitmap);
    }

    /** ImageBitmap(width, height, config): a new bitmap; the library draws into its own image of the same size. */
    public ImageBitmap(int width, int height) {
        super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), Y0.Images.create(width, height));
    }
}

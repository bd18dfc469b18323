// Stand-in for the library's Android ImageBitmap under a made-up name (see ui.graphics.ColorScheme).
package graphics;

import android.graphics.Bitmap;

public class ImageBitmap extends ui.graphics.ColorScheme {
    public ImageBitmap(Bitmap bitmap) {
        super(bitmap);
    }

    protected ImageBitmap(Bitmap bitmap, androidx.compose.ui.graphics.ImageBitmap real) {
        super(bitmap, real);
    }
}

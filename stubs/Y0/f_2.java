// Stand-in for the library's Android ImageBitmap under its shrunk name: the concrete image (its made-up names
// ui.graphics.ColorScheme, graphics.ImageBitmap and app.graphics.ImageBitmap are its superclasses, see
// ui.graphics.ColorScheme).
package Y0;

import android.graphics.Bitmap;

public class f_2 extends app.graphics.ImageBitmap {
    public f_2(Bitmap bitmap) {
        super(bitmap);
    }

    public f_2(int width, int height) {
        super(width, height);
    }
}

// Stand-in for androidx.compose.ui.geometry.Size's width and height under one of their made-up names: the two
// halves of a packed Size (the library's own unpacking, androidx.compose.ui.util).
package sizes;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class SizeHelper {
    public static float width(long size) {
        return InlineClassHelperKt.unpackFloat1(size);
    }

    public static float height(long size) {
        return InlineClassHelperKt.unpackFloat2(size);
    }
}

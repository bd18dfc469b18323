// Stand-in for androidx.compose.ui.unit.IntRect under a made-up name: its bounds as the code reads them; of(...)
// gives it for the library's IntRect.
package bounds;

import androidx.compose.ui.unit.IntRect;

public final class PixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static PixelRect of(IntRect rect) {
        return new PixelRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}

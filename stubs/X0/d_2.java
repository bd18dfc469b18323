// Stand-in for androidx.compose.ui.geometry.Rect under its shrunk name: holds the real Rect.
package X0;

import androidx.compose.ui.geometry.Rect;

public final class d_2 {
    public final Rect real;

    public d_2(float left, float top, float right, float bottom) {
        this.real = new Rect(left, top, right, bottom);
    }
}

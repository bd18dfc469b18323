// Stand-in for androidx.compose.ui.text.style.TextDecoration under its shrunk name: wraps the real one (real);
// c is TextDecoration.Underline, d TextDecoration.LineThrough.
package I1;

import androidx.compose.ui.text.style.TextDecoration;

public final class h_2 {
    public static final h_2 c = new h_2(TextDecoration.Companion.getUnderline());
    public static final h_2 d = new h_2(TextDecoration.Companion.getLineThrough());

    public final TextDecoration real;

    private h_2(TextDecoration real) {
        this.real = real;
    }
}

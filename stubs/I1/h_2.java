// Stand-in for androidx.compose.ui.text.style.TextDecoration under its shrunk name: the lowest of the TextDecoration
// wrapper names (textdeco.TextDecoration, style.TextDecoration, which hold the real one in real);
// c is TextDecoration.Underline, d TextDecoration.LineThrough.
package I1;

import androidx.compose.ui.text.style.TextDecoration;

public final class h_2 extends textdeco.TextDecoration {
    public static final h_2 c = new h_2(TextDecoration.Companion.getUnderline());
    public static final h_2 d = new h_2(TextDecoration.Companion.getLineThrough());

    private h_2(TextDecoration real) {
        super(real);
    }
}

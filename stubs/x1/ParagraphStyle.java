// Stand-in for androidx.compose.ui.text.ParagraphStyle (its shrunk name is not seen): wraps the real one (final);
// c is the line height.
package x1;

public final class ParagraphStyle {
    public final androidx.compose.ui.text.ParagraphStyle real;
    public final long c;

    public ParagraphStyle(androidx.compose.ui.text.ParagraphStyle real) {
        this.real = real;
        this.c = TextBridge.lineHeight(real);
    }
}

// Stand-in for androidx.compose.ui.text.TextLayoutInput under a made-up name: wraps the real input (final) with the
// style and overflow callers read.
package richtext;

public final class TextLayoutInput {
    public final androidx.compose.ui.text.TextLayoutInput real;
    public final x1.TextStyle style;
    public final int overflow;

    public TextLayoutInput(androidx.compose.ui.text.TextLayoutInput real) {
        this.real = real;
        this.style = x1.TextStyle.of(real.getStyle());
        this.overflow = x1.TextBridge.overflow(real);
    }
}

// Stand-in for androidx.compose.ui.text.TextLayoutResult under a made-up name: the base of the one TextLayoutResult
// wrapper (the real class is final; x1.F_2 is its concrete class): its input, multi paragraph and size.
package richtext;

public class TextLayoutResult {
    public final androidx.compose.ui.text.TextLayoutResult real;
    public final TextLayoutInput input;
    public final text.TextBlock paragraph;
    public final long size;

    protected TextLayoutResult(androidx.compose.ui.text.TextLayoutResult real) {
        this.real = real;
        this.input = new TextLayoutInput(real.getLayoutInput());
        this.paragraph = new text.TextBlock(real.getMultiParagraph());
        this.size = x1.TextBridge.size(real);
    }

    public boolean hasVisualOverflow() {
        return real.getHasVisualOverflow();
    }
}

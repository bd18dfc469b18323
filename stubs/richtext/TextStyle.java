// Stand-in for androidx.compose.ui.text.TextStyle under the made-up name richtext.TextStyle: a level of the one
// TextStyle wrapper (see text.TextStyle) that holds the span style callers read under this name.
package richtext;

public class TextStyle extends text.TextStyle {
    public final SpanStyle spanStyle;

    protected TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
        this.spanStyle = x1.B_2.of(real.toSpanStyle());
    }

    /** The style's color (TextStyle.color). */
    public long color() {
        return x1.TextBridge.color(real);
    }
}

// Stand-in for androidx.compose.ui.text.TextStyle under the made-up name x1.TextStyle: the concrete class of the
// one TextStyle wrapper (see text.TextStyle). Every wrapper of a real style is one of these, so it passes under
// each of the style's names: its superclasses and the interfaces below.
package x1;

public final class TextStyle extends J_2 implements app.typography.TextStyle, typography.TextStyle, style.TextStyle,
        app.textstyle.TextStyle, text.TypeStyle, app.style.TypeStyle, text.TextAppearance, typography.TextAppearance {
    private TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    /** The shrunk constructor: see text.TextStyle(long, long, Object, Object, long, int, long, int). */
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight,
            int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
    }

    /** The wrapper for a real style (or the wrapper itself). */
    public static TextStyle of(Object style) {
        if (style == null || style instanceof TextStyle) {
            return (TextStyle) style;
        }
        return new TextStyle(real(style));
    }
}

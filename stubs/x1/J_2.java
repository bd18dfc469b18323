// Stand-in for androidx.compose.ui.text.TextStyle under its shrunk name: a level of the one TextStyle wrapper (see
// text.TextStyle) with the span style (a_2) and paragraph style (b) callers read. a is the shrunk copy.
package x1;

public class J_2 extends richtext.TextStyle {
    public final B_2 a_2;
    public final ParagraphStyle b;

    protected J_2(androidx.compose.ui.text.TextStyle real) {
        super(real);
        this.a_2 = (B_2) spanStyle;
        this.b = new ParagraphStyle(real.toParagraphStyle());
    }

    /** The shrunk constructor: see text.TextStyle(long, long, Object, Object, long, int, long, int). */
    public J_2(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight,
            int mask) {
        this(create(color, fontSize, C1.D_2.real(fontWeight), C1.q_2.real(fontFamily), letterSpacing, textAlign, lineHeight, mask));
    }

    /** TextStyle.copy as the shrunk copy keeps it: see text.TextStyle.copy. */
    public static TextStyle a(Object style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, Object textDecoration, int textAlign, long lineHeight, Object defaulted1, Object defaulted2, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                defaulted1, defaulted2, mask);
    }
}

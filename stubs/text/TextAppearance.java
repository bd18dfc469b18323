// Stand-in for androidx.compose.ui.text.TextStyle under the made-up name text.TextAppearance: an interface of the
// one TextStyle wrapper (x1.TextStyle, see text.TextStyle); copyWith is the shrunk copy.
package text;

public interface TextAppearance {
    static x1.TextStyle copyWith(Object style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, Object textDecoration, int textAlign, long lineHeight, Object defaulted1, Object defaulted2, int mask) {
        return TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, defaulted1, defaulted2, mask);
    }
}

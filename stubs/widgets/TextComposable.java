// Stand-in for androidx.compose.material3's Text under the made-up name widgets.TextComposable (text): hands on to C0 (see
// there).
package widgets;

public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String value, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object textStyle, Object composer, int changed,
            int changed1, int defaults) {
        C0.w0_2.b(value, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, textStyle, composer, changed, changed1, defaults);
    }
}

// Stand-in for androidx.compose.material3's Text (String: text, also as Text; AnnotatedString: annotatedText) under the made-up name material.TextComposable: hands on to C0 (see there).
package material;

public final class TextComposable {
    public static void text(String value, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object textStyle, Object composer, int changed,
            int changed1, int defaults) {
        C0.w0_2.b(value, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, textStyle, composer, changed, changed1, defaults);
    }

    public static void Text(String value, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object textStyle, Object composer, int changed,
            int changed1, int defaults) {
        text(value, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, textStyle, composer, changed, changed1, defaults);
    }

    /**
     * Material3 overloads Text itself for an AnnotatedString, while this stub gives that form its
     * own name and takes the value as Object, handing every argument on to C0.w0_2.c.
     */
    public static void annotatedText(Object value, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object textStyle,
            Object composer, int changed, int changed1, int defaults) {
        C0.w0_2.c(value, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, textStyle, composer, changed,
                changed1, defaults);
    }
}

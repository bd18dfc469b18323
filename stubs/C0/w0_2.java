// Stand-in for androidx.compose.material3.TextKt under its shrunk name: Text with a String (b) and with an
// AnnotatedString (c), every parameter and the defaults mask as the callers give them, handed on to the real Text
// through the Kotlin bridge (the real names are mangled). Its made-up names (material.TextComposable, ...) call
// these.
package C0;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public class w0_2 {
    public static void b(String value, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object textStyle, Object composer, int changed,
            int changed1, int defaults) {
        MaterialBridge.text(value, R0.q_2.real(modifier), color, fontSize, C1.z_2.real(fontStyle), C1.D_2.real(fontWeight),
                C1.q_2.real(fontFamily), letterSpacing, style.TextDecoration.real(textDecoration), textstyle.TextAlignment.real(textAlign),
                lineHeight, overflow, softWrap, maxLines, minLines, (Function1) onTextLayout, text.TextStyle.real(textStyle),
                Compose.real(composer), 0, 0, defaults);
    }

    public static void c(Object value, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object textStyle,
            Object composer, int changed, int changed1, int defaults) {
        MaterialBridge.annotatedText(x1.f_2.real(value), R0.q_2.real(modifier), color, fontSize, C1.z_2.real(fontStyle),
                C1.D_2.real(fontWeight), C1.q_2.real(fontFamily), letterSpacing, style.TextDecoration.real(textDecoration),
                textstyle.TextAlignment.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, (Map) inlineContent,
                (Function1) onTextLayout, text.TextStyle.real(textStyle), Compose.real(composer), 0, 0, defaults);
    }
}

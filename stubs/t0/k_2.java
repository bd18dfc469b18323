// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt under its shrunk name: BasicTextField with a String
// (b, every parameter and the defaults mask as the real one has them) and with a TextFieldValue (a, called with every
// parameter and no mask: as in the other mask-less calls, a null, false for enabled, or 0 for maxLines/minLines takes
// the real default; its onValueChange gets the values as the D1.B_2 wrapper the code holds). The decoration box (a
// code block, or a lambda wrapper) gets the adapter composer.
package t0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class k_2 {
    private k_2() {
    }

    public static void b(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, Object composer, int changed,
            int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, R0.q_2.real(modifier), enabled, readOnly,
                text.TextStyle.real(textStyle), (KeyboardOptions) F0.d_2.unwrap(keyboardOptions), (KeyboardActions) keyboardActions,
                singleLine, maxLines, minLines, (VisualTransformation) visualTransformation, (Function1) onTextLayout,
                (MutableInteractionSource) F0.d_2.unwrap(interactionSource), (Brush) F0.d_2.unwrap(cursorBrush),
                (Function3) N0.b_2.wrap(decorationBox), (Composer) composer, changed, changed1, defaults);
    }

    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, Object composer, int changed,
            int changed1) {
        // The defaults mask: bit i is the i-th parameter (3 enabled, 5 textStyle, 6 keyboardOptions, 7 keyboardActions, 9 maxLines, 10 minLines,
        // 11 visualTransformation, 12 onTextLayout, 13 interactionSource, 14 cursorBrush, 15 decorationBox).
        int defaults = (enabled ? 0 : 1 << 3) | (textStyle == null ? 1 << 5 : 0) | (keyboardOptions == null ? 1 << 6 : 0) | (keyboardActions == null ? 1 << 7 : 0)
                | (maxLines == 0 ? 1 << 9 : 0) | (minLines == 0 ? 1 << 10 : 0) | (visualTransformation == null ? 1 << 11 : 0)
                | (onTextLayout == null ? 1 << 12 : 0) | (interactionSource == null ? 1 << 13 : 0) | (cursorBrush == null ? 1 << 14 : 0)
                | (decorationBox == null ? 1 << 15 : 0);
        Function1<Object, Object> onChange = (Function1<Object, Object>) onValueChange;
        BasicTextFieldKt.BasicTextField(D1.B_2.real(value), (Function1) v -> onChange.invoke(D1.B_2.of((TextFieldValue) v)),
                R0.q_2.real(modifier), true,
                readOnly, textStyle == null ? null : text.TextStyle.real(textStyle), (KeyboardOptions) F0.d_2.unwrap(keyboardOptions),
                (KeyboardActions) keyboardActions, singleLine, maxLines, minLines, (VisualTransformation) visualTransformation,
                (Function1) onTextLayout, (MutableInteractionSource) F0.d_2.unwrap(interactionSource), (Brush) F0.d_2.unwrap(cursorBrush),
                (Function3) N0.b_2.wrap(decorationBox), (Composer) composer, changed, changed1, defaults);
    }
}

// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under its shrunk name: filters through a
// real one made with its default mask character.
package D1;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class v_2 implements L_2 {
    private final VisualTransformation real = x1.TextBridge.passwordTransformation();

    @Override
    public TransformedText filter(AnnotatedString text) {
        return real.filter(text);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

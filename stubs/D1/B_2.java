// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its shrunk name: wraps a real TextFieldValue
// (final); a_2 is its annotated string, b its selection (a packed TextRange).
package D1;

import androidx.compose.ui.text.input.TextFieldValue;

public final class B_2 {
    public final TextFieldValue real;
    public final x1.f_2 a_2;
    public final long b;

    public B_2(TextFieldValue real) {
        this.real = real;
        this.a_2 = x1.f_2.of(real.getAnnotatedString());
        this.b = x1.TextBridge.selection(real);
    }

    /** TextFieldValue(text, selection) as the shrunk constructor keeps it; mask bit 0, 1 take the default text, selection. */
    public B_2(long selection, String text, int mask) {
        this(x1.TextBridge.textFieldValue(text, selection, mask));
    }

    public static B_2 of(TextFieldValue real) {
        return real == null ? null : new B_2(real);
    }

    /** The real TextFieldValue behind one the code holds (this wrapper or a real one). */
    public static TextFieldValue real(Object value) {
        return value instanceof B_2 ? ((B_2) value).real : (TextFieldValue) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 && ((B_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

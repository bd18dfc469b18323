// Stand-in for androidx.compose.ui.text.font.FontFamily under its shrunk name: wraps a real FontFamily (the real
// class is sealed). c is the companion's Monospace.
package C1;

import androidx.compose.ui.text.font.FontFamily;

public class q_2 {
    public static final F_2 c = new F_2(FontFamily.Companion.getMonospace());

    public final FontFamily real;

    public q_2(FontFamily real) {
        this.real = real;
    }

    /** The real FontFamily behind a value the code holds (this wrapper or a real one). */
    public static FontFamily real(Object family) {
        return family instanceof q_2 ? ((q_2) family).real : (FontFamily) family;
    }

    public static q_2 of(FontFamily real) {
        if (real == null) {
            return null;
        }
        return real instanceof androidx.compose.ui.text.font.GenericFontFamily ? new F_2(real) : new q_2(real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).real.equals(real);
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

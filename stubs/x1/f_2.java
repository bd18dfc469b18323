// Stand-in for androidx.compose.ui.text.AnnotatedString under its shrunk name: wraps a real AnnotatedString (the
// real class is final); a is its text. richtext.AnnotatedString is its other name.
package x1;

import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

public final class f_2 implements richtext.AnnotatedString {
    public final AnnotatedString real;
    public final String a;

    public f_2(AnnotatedString real) {
        this.real = real;
        this.a = real.getText();
    }

    /** AnnotatedString(text, spanStyles, paragraphStyles) as the shrunk constructor keeps it (mask bit 1, 2: defaults). */
    public f_2(String text, List spanStyles, int mask) {
        this(new AnnotatedString(text, (mask & 2) != 0 || spanStyles == null ? List.of() : spanStyles, List.of()));
    }

    public static f_2 of(AnnotatedString real) {
        return real == null ? null : new f_2(real);
    }

    /** The real AnnotatedString behind one the code holds (this wrapper or a real one). */
    public static AnnotatedString real(Object text) {
        return text instanceof f_2 ? ((f_2) text).real : (AnnotatedString) text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).real.equals(real);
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

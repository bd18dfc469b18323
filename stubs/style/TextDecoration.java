// Stand-in for androidx.compose.ui.text.style.TextDecoration under the made-up name style.TextDecoration: the
// base of the one TextDecoration wrapper (the real class is final); textdeco.TextDecoration is its concrete class.
package style;

public class TextDecoration {
    public final androidx.compose.ui.text.style.TextDecoration real;
    public final int mask;

    protected TextDecoration(androidx.compose.ui.text.style.TextDecoration real) {
        this.real = real;
        this.mask = real.getMask();
    }

    /** The real TextDecoration behind a decoration the code holds (this wrapper or a real one). */
    public static androidx.compose.ui.text.style.TextDecoration real(Object decoration) {
        return decoration instanceof TextDecoration ? ((TextDecoration) decoration).real
                : (androidx.compose.ui.text.style.TextDecoration) decoration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).real.equals(real);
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

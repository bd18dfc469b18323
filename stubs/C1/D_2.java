// Stand-in for androidx.compose.ui.text.font.FontWeight under its shrunk name: wraps a real FontWeight (the real
// class is final). e, f, g, h are the companion's Normal, Medium, SemiBold and Bold.
package C1;

import androidx.compose.ui.text.font.FontWeight;

public final class D_2 {
    public static final D_2 e = new D_2(FontWeight.Companion.getNormal());
    public static final D_2 f = new D_2(FontWeight.Companion.getMedium());
    public static final D_2 g = new D_2(FontWeight.Companion.getSemiBold());
    public static final D_2 h = new D_2(FontWeight.Companion.getBold());

    public final FontWeight real;

    public D_2(FontWeight real) {
        this.real = real;
    }

    public static D_2 of(FontWeight real) {
        return real == null ? null : new D_2(real);
    }

    /** The real FontWeight behind a value the code holds (this wrapper or a real one). */
    public static FontWeight real(Object weight) {
        return weight instanceof D_2 ? ((D_2) weight).real : (FontWeight) weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof D_2 && ((D_2) other).real.equals(real);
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

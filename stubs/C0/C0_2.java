// Stand-in for androidx.compose.material3.Typography under its shrunk name: the base of the one Typography wrapper
// (material.TypographyBundle is its concrete class).
package C0;

import androidx.compose.material3.Typography;

public class C0_2 {
    public final Typography real;

    protected C0_2(Typography real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof C0_2 && ((C0_2) other).real.equals(real);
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

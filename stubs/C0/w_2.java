// Stand-in for androidx.compose.material3.ColorScheme under its shrunk name: the base of the one ColorScheme wrapper
// (material.MaterialColorScheme is its concrete class).
package C0;

import androidx.compose.material3.ColorScheme;

public class w_2 {
    public final ColorScheme real;

    protected w_2(ColorScheme real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).real.equals(real);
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

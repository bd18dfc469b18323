// Stand-in for androidx.compose.ui.graphics.ColorFilter under a made-up name: holds the library's filter;
// graphics.ColorFilter is its subclass, the concrete one.
package ui.graphics;

/**
 * Wraps a library colour filter; of and real convert between the two forms, passing null through,
 * and equality compares the wrapped filters.
 */
public class ColorFilter {
    public final androidx.compose.ui.graphics.ColorFilter real;

    public ColorFilter(androidx.compose.ui.graphics.ColorFilter real) {
        this.real = real;
    }

    public static ColorFilter of(Object filter) {
        return filter == null || filter instanceof ColorFilter ? (ColorFilter) filter
                : new graphics.ColorFilter((androidx.compose.ui.graphics.ColorFilter) filter);
    }

    public static androidx.compose.ui.graphics.ColorFilter real(Object filter) {
        return filter instanceof ColorFilter ? ((ColorFilter) filter).real : (androidx.compose.ui.graphics.ColorFilter) filter;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorFilter && ((ColorFilter) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

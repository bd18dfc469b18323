// Stand-in for androidx.compose.ui.text.TextMeasurer under its shrunk name: the real measurer with the defaults it
// was made with (font family resolver a_2, density b, layout direction c); a is measure.
package x1;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class H_2 {
    public final TextMeasurer real;
    public final FontFamily.Resolver a_2;
    public final J1.c_2 b;
    public final J1.k_2 c;

    public H_2(TextMeasurer real, FontFamily.Resolver fontFamilyResolver, Density density, Object layoutDirection) {
        this.real = real;
        this.a_2 = fontFamilyResolver;
        this.b = J1.c_2.of(density);
        this.c = unit.LayoutDirection.of(layoutDirection);
    }

    /**
     * TextMeasurer.measure(text, style, overflow, softWrap, maxLines, constraints, layoutDirection, density,
     * fontFamilyResolver, skipCache); mask bit 5 (placeholders) is the one default the callers leave.
     */
    public static F_2 a(H_2 measurer, Object value, Object textStyle, int overflow, boolean softWrap, int maxLines, long constraints,
            Object layoutDirection, Object density, Object fontFamilyResolver, boolean skipCache, int mask) {
        if (mask != 32) {
            throw new IllegalArgumentException("TextMeasurer.measure stand-in: only placeholders keep their default");
        }
        return new F_2(TextBridge.measure(measurer.real, f_2.real(value), text.TextStyle.real(textStyle), overflow, softWrap, maxLines,
                constraints, J1.k_2.real(layoutDirection), J1.c_2.of(density).real, (FontFamily.Resolver) fontFamilyResolver, skipCache));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof H_2 && ((H_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}

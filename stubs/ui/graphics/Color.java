// Stand-in for androidx.compose.ui.graphics.Color (boxed, and its companion) under a made-up name: value is the
// packed colour; the constants and withAlpha (copy(alpha)) come from the library. background is Black, primary and
// DEFAULT White; defaultStroke is the vector default stroke cap.
package ui.graphics;

import java.util.ArrayList;
import java.util.List;

public final class Color {
    public static final long BLACK = Y0.Colors.black();
    public static final long WHITE = Y0.Colors.white();
    public static final long TRANSPARENT = Y0.Colors.transparent();
    public static final long transparent = TRANSPARENT;
    public static final long UNSPECIFIED = Y0.Colors.unspecified();
    public static final long background = BLACK;
    public static final long primary = WHITE;
    public static final long DEFAULT = WHITE;
    public static final int defaultStroke = d1.Vectors.defaultStrokeCap();

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return Y0.Colors.copyAlpha(alpha, color);
    }

    /** The library's colours (boxed) for a list of these boxes or library colours. */
    public static List<androidx.compose.ui.graphics.Color> realList(List<?> colors) {
        List<androidx.compose.ui.graphics.Color> out = new ArrayList<>(colors.size());
        for (Object c : colors) {
            out.add((androidx.compose.ui.graphics.Color) Y0.Colors.box(c instanceof Color ? ((Color) c).value : Y0.Colors.unbox(c)));
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && Y0.Colors.equal(((Color) other).value, value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Y0.Colors.string(value);
    }
}

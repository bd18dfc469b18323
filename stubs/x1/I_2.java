// Stand-in for androidx.compose.ui.text.TextRange (a value class) under its shrunk name: the box holds the packed
// range (a); b is TextRange.Zero; e and d are TextRange.min and max of a packed range, from the real class.
package x1;

public class I_2 {
    /** TextRange.Zero. */
    public static final long b = androidx.compose.ui.text.TextRangeKt.TextRange(0);

    public final long a;

    public I_2(long packed) {
        this.a = packed;
    }

    // min
    public static int e(long packed) {
        return TextBridge.rangeMin(packed);
    }

    // max
    public static int d(long packed) {
        return TextBridge.rangeMax(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof I_2 && ((I_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

// Stand-in for androidx.compose.ui.text.TextRange under its shrunk name (Compose is not served here): the packed
// value holds start in the high 32 bits and end in the low 32 bits.
package x1;

public class I_2 {
    // min
    public static int e(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    // max
    public static int d(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }
}

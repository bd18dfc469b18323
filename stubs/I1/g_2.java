// Stand-in for androidx.compose.ui.text.style.TextAlign under its shrunk name: the boxed value class (its value
// in a, as the shrunk build boxes it). a() is TextAlign.Center, as the code's other uses (new g_2(3)) read.
package I1;

public final class g_2 {
    public final int a;

    public g_2(int value) {
        this.a = value;
    }

    public static g_2 a() {
        return new g_2(l0.LayoutBridge.textAlignCenter());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}

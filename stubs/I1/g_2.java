// Stand-in for androidx.compose.ui.text.style.TextAlign under its shrunk name: the boxed value class (its value
// in a, as the shrunk build boxes it), a subclass of the one TextAlign box (textstyle.TextAlignment). a() is
// TextAlign.Center, as the code's other uses (new g_2(3)) read.
package I1;

public final class g_2 extends textstyle.TextAlignment {
    public final int a;

    public g_2(int value) {
        super(value);
        this.a = value;
    }

    public static g_2 a() {
        return new g_2(l0.LayoutBridge.textAlignCenter());
    }
}

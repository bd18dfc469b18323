// Stand-in for androidx.compose.ui.text.font.FontWeight's companion constants under a made-up name: the real
// weights in the FontWeight wrapper (C1.D_2).
package textlayout;

public final class FontWeights {
    public static final C1.D_2 MEDIUM = C1.D_2.f;
    public static final C1.D_2 BOLD = C1.D_2.h;
}

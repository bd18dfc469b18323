// Stand-in for androidx.compose.ui.text.font.FontWeight's companion constants under a made-up name: the real
// weights in the FontWeight wrapper (C1.D_2).
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final C1.D_2 normal = new C1.D_2(FontWeight.Companion.getNormal());
    public static final C1.D_2 medium = new C1.D_2(FontWeight.Companion.getMedium());
    public static final C1.D_2 semiBold = new C1.D_2(FontWeight.Companion.getSemiBold());
    public static final C1.D_2 bold = new C1.D_2(FontWeight.Companion.getBold());
    public static final C1.D_2 extraBold = new C1.D_2(FontWeight.Companion.getExtraBold());
}

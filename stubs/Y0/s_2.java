// Stand-in for androidx.compose.ui.graphics.Color's companion under its shrunk name (Compose is not served here).
package Y0;

public final class s_2 {
    // Color.Black: ARGB 0xFF000000 in the high 32 bits (sRGB).
    public static final long b = 0xFF00000000000000L;
}

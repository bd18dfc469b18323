// Stand-in for androidx.compose.ui.text.font.ResourceFont under its shrunk name: holds the real font that
// Font(resId, weight, style, loadingStrategy, variationSettings) makes (the real class is final).
package C1;

import androidx.compose.ui.text.font.Font;

public final class J_2 {
    public final Font real;

    public J_2(int resId, D_2 weight, int style, C_2 variationSettings, int loadingStrategy) {
        this.real = x1.TextBridge.resourceFont(resId, weight.real, style, loadingStrategy, variationSettings.real);
    }
}

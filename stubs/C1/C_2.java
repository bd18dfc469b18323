// Stand-in for androidx.compose.ui.text.font.FontVariation.Settings under its shrunk name: wraps the real settings.
package C1;

import androidx.compose.ui.text.font.FontVariation;

public final class C_2 {
    public final FontVariation.Settings real;

    /** Settings with no variation axes. */
    public C_2() {
        this.real = new FontVariation.Settings();
    }
}

// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under its shrunk name: wraps the real resolver.
package J1;

import androidx.compose.ui.text.font.FontFamily;

public final class k_2 {
    public final FontFamily.Resolver real;

    public k_2(FontFamily.Resolver real) {
        this.real = real;
    }
}

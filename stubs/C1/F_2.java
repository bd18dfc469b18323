// Stand-in for androidx.compose.ui.text.font.GenericFontFamily under its shrunk name: a FontFamily wrapper
// (C1.q_2) around a real generic family.
package C1;

import androidx.compose.ui.text.font.FontFamily;

public final class F_2 extends q_2 {
    public F_2(FontFamily real) {
        super(real);
    }
}

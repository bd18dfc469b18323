// Stand-in for androidx.compose.ui.text.ParagraphInfo under a made-up name: its paragraph (text.Paragraph wrapper).
package text;

import androidx.compose.ui.text.ParagraphInfo;

public final class TextChild {
    public final ParagraphInfo real;
    public final Paragraph paragraph;

    public TextChild(ParagraphInfo real) {
        this.real = real;
        this.paragraph = new Paragraph(real.getParagraph());
    }
}

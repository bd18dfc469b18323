// Stand-in for androidx.compose.ui.text.TextLinkStyles under its shrunk name: wraps real link styles made from the
// span styles for the plain, focused, hovered and pressed states (richtext.LinkStyles is its other name).
package x1;

import androidx.compose.ui.text.TextLinkStyles;

public class G_2 {
    public final TextLinkStyles real;

    public G_2(Object style, Object focusedStyle, Object hoveredStyle, Object pressedStyle) {
        this.real = new TextLinkStyles(richtext.SpanStyle.real(style), richtext.SpanStyle.real(focusedStyle),
                richtext.SpanStyle.real(hoveredStyle), richtext.SpanStyle.real(pressedStyle));
    }

    public static TextLinkStyles real(G_2 styles) {
        return styles == null ? null : styles.real;
    }
}

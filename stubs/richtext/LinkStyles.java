// Stand-in for androidx.compose.ui.text.TextLinkStyles under a made-up name: the TextLinkStyles wrapper, x1.G_2.
package richtext;

public final class LinkStyles extends x1.G_2 {
    public LinkStyles(Object style, Object focusedStyle, Object hoveredStyle, Object pressedStyle) {
        super(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}

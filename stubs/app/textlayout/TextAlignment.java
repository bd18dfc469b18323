// Stand-in for androidx.compose.ui.text.style.TextAlign (a value class) boxed, under the made-up name
// app.textlayout.TextAlignment: the one TextAlign box, textstyle.TextAlignment.
package app.textlayout;

public final class TextAlignment extends textstyle.TextAlignment {
    public TextAlignment(int value) {
        super(value);
    }
}

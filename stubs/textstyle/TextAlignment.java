// Stand-in for androidx.compose.ui.text.style.TextAlign (a value class) boxed, under a made-up name: the one
// TextAlign box (app.textlayout.TextAlignment and style.LazyItemProvider are the same box under other names);
// value is the align's int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package textstyle;

public class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    /** The real boxed TextAlign behind a box the code holds (this box or a real one), or null. */
    public static androidx.compose.ui.text.style.TextAlign real(Object align) {
        return align instanceof TextAlignment ? x1.TextBridge.textAlign(((TextAlignment) align).value)
                : (androidx.compose.ui.text.style.TextAlign) align;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment && ((TextAlignment) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return real(this).toString();
    }
}

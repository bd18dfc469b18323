// Stand-in for androidx.compose.ui.text.font.FontStyle (a value class) boxed, under its shrunk name: holds the
// style's int (0 Normal, 1 Italic) and gives the real boxed FontStyle.
package C1;

import androidx.compose.ui.text.font.FontStyle;

public final class z_2 {
    public final int a;

    public z_2(int value) {
        this.a = value;
    }

    /** The real boxed FontStyle behind a value the code holds (this box or a real one), or null. */
    public static FontStyle real(Object style) {
        return style instanceof z_2 ? x1.TextBridge.fontStyle(((z_2) style).a) : (FontStyle) style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return real(this).toString();
    }
}

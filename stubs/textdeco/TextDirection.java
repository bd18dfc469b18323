// Stand-in for androidx.compose.ui.text.style.TextDirection (a value class) boxed, under a made-up name: one box
// per real direction used (Ltr, Rtl), so callers compare them by reference.
package textdeco;

public final class TextDirection {
    public static final TextDirection Ltr = new TextDirection(x1.TextBridge.textDirectionLtr());
    public static final TextDirection Rtl = new TextDirection(x1.TextBridge.textDirectionRtl());

    public final androidx.compose.ui.text.style.TextDirection real;

    private TextDirection(androidx.compose.ui.text.style.TextDirection real) {
        this.real = real;
    }

    public static TextDirection of(Object direction) {
        if (direction == null || direction instanceof TextDirection) {
            return (TextDirection) direction;
        }
        return direction.equals(Ltr.real) ? Ltr : direction.equals(Rtl.real) ? Rtl
                : new TextDirection((androidx.compose.ui.text.style.TextDirection) direction);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

// Stand-in for androidx.compose.ui.text.style.TextDecoration under the made-up name textdeco.TextDecoration: the
// concrete class of the one TextDecoration wrapper (see style.TextDecoration).
package textdeco;

public class TextDecoration extends style.TextDecoration {
    public static final TextDecoration UNDERLINE = new TextDecoration(androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline());

    public TextDecoration(androidx.compose.ui.text.style.TextDecoration real) {
        super(real);
    }

    public static TextDecoration of(androidx.compose.ui.text.style.TextDecoration real) {
        return real == null ? null : new TextDecoration(real);
    }
}

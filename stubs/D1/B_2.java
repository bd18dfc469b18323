// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its shrunk name (Compose is not served here).
package D1;

public class B_2 {
    // annotatedString
    public x1.f_2 a_2;
    // selection (a packed TextRange)
    public long b;
}

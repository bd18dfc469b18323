// Stand-in for androidx.compose.ui.text.AnnotatedString under its shrunk name (Compose is not served here).
package x1;

public class f_2 {
    // text
    public String a;
}

// Stand-in for androidx.compose.ui.text.AnnotatedString under the made-up name richtext.AnnotatedString: an
// interface of the one AnnotatedString wrapper, x1.f_2.
package richtext;

public interface AnnotatedString {
}

// Stand-in for androidx.compose.ui.text.TextStyle under the made-up name text.TypeStyle: an interface of the one TextStyle
// wrapper (x1.TextStyle, see text.TextStyle).
package text;

public interface TypeStyle {
}

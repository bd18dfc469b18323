// Stand-in for androidx.compose.ui.text.TextStyle under the made-up name style.TextStyle: an interface of the one TextStyle
// wrapper (x1.TextStyle, see text.TextStyle).
package style;

public interface TextStyle {
}

// Stand-in for androidx.compose.ui.text.TextStyle under the made-up name app.typography.TextStyle: an interface of the one TextStyle
// wrapper (x1.TextStyle, see text.TextStyle).
package app.typography;

public interface TextStyle {
}

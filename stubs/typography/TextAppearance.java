// Stand-in for androidx.compose.ui.text.TextStyle under the made-up name typography.TextAppearance: an interface of the one TextStyle
// wrapper (x1.TextStyle, see text.TextStyle).
package typography;

public interface TextAppearance {
}

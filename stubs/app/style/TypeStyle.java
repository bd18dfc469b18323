// Stand-in for androidx.compose.ui.text.TextStyle under the made-up name app.style.TypeStyle: an interface of the one TextStyle
// wrapper (x1.TextStyle, see text.TextStyle).
package app.style;

public interface TypeStyle {
}

// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under its shrunk name: an interface of the concrete
// wrapper e1.b_2.
package e1;

public interface a {
    void a(int type);
}

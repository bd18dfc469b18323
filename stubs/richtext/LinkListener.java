// Stand-in for androidx.compose.ui.text.LinkInteractionListener under a made-up name: its shrunk name, x1.n_2.
package richtext;

public interface LinkListener extends x1.n_2 {
}

// Stand-in for androidx.compose.ui.text.LinkInteractionListener under a made-up name, as text.LinkAnnotation's
// getHandler gives it.
package text;

public interface LinkHandler {
    void onLinkClick(LinkAnnotation link);
}

// Stand-in for androidx.compose.ui.text.LinkAnnotation.Clickable under a made-up name: the Clickable wrapper, x1.k_2.
package richtext;

public final class LinkAnnotation extends x1.k_2 {
    public LinkAnnotation(String tag, LinkStyles styles, LinkListener linkInteractionListener) {
        super(tag, styles, linkInteractionListener);
    }
}

// Stand-in for androidx.compose.ui.text.LinkAnnotation under a made-up name: the base of the one LinkAnnotation
// wrapper (the real class is sealed): x1.m_2 and its kinds x1.k_2 (Clickable), x1.l_2 (Url), richtext.LinkAnnotation.
package text;

import androidx.compose.ui.text.LinkInteractionListener;

public class LinkAnnotation {
    public final androidx.compose.ui.text.LinkAnnotation real;

    protected LinkAnnotation(androidx.compose.ui.text.LinkAnnotation real) {
        this.real = real;
    }

    /** The link's interaction listener as a handler of this wrapper, or null. */
    public LinkHandler getHandler() {
        LinkInteractionListener listener = real.getLinkInteractionListener();
        return listener == null ? null : link -> listener.onClick(link.real);
    }

    /** The real LinkAnnotation behind one the code holds (this wrapper or a real one). */
    public static androidx.compose.ui.text.LinkAnnotation real(Object link) {
        return link instanceof LinkAnnotation ? ((LinkAnnotation) link).real : (androidx.compose.ui.text.LinkAnnotation) link;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinkAnnotation && ((LinkAnnotation) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

// Stand-in for androidx.compose.ui.text.LinkAnnotation.Clickable under its shrunk name: a real Clickable (tag,
// styles, listener) in the LinkAnnotation wrapper.
package x1;

import androidx.compose.ui.text.LinkAnnotation;

public class k_2 extends m_2 {
    public k_2(String tag, G_2 styles, n_2 linkInteractionListener) {
        super(new LinkAnnotation.Clickable(tag, G_2.real(styles), linkInteractionListener));
    }
}

// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url under its shrunk name: a real Url (url, styles, no
// listener: the platform opens it) in the LinkAnnotation wrapper.
package x1;

import androidx.compose.ui.text.LinkAnnotation;

public final class l_2 extends m_2 {
    public l_2(String url, G_2 styles) {
        super(new LinkAnnotation.Url(url, G_2.real(styles), null));
    }
}

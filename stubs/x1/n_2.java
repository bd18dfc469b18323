// Stand-in for androidx.compose.ui.text.LinkInteractionListener under its shrunk name: the real interface, whose
// onClick hands the code's a() the LinkAnnotation wrapper.
package x1;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public interface n_2 extends LinkInteractionListener {
    void a(m_2 link);

    @Override
    default void onClick(LinkAnnotation link) {
        a(m_2.of(link));
    }
}

// Stand-in for androidx.compose.ui.text.LinkAnnotation under its shrunk name: the LinkAnnotation wrapper (see
// text.LinkAnnotation) that listeners are handed.
package x1;

public class m_2 extends text.LinkAnnotation {
    protected m_2(androidx.compose.ui.text.LinkAnnotation real) {
        super(real);
    }

    public static m_2 of(androidx.compose.ui.text.LinkAnnotation real) {
        return real == null ? null : new m_2(real);
    }
}

package app.chat.ui2;

/**
 * Cancel of the feed's inline post editor: the picked media, the text and the error are dropped and
 * the editor closes.
 */
public final class CancelComposeAction implements a4.a {
    public final P0.q_2 media;
    public final F0.f0_2 text;
    public final F0.f0_2 error;
    public final F0.f0_2 expanded;

    public CancelComposeAction(P0.q_2 media, F0.f0_2 text, F0.f0_2 error, F0.f0_2 expanded) {
        this.media = media;
        this.text = text;
        this.error = error;
        this.expanded = expanded;
    }

    @Override
    public final Object b() {
        this.media.clear();
        this.text.setValue("");
        this.error.setValue(null);
        this.expanded.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}

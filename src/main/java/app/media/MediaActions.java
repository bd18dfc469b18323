package app.media;

import app.functional.Producer;

import androidx.compose.runtime.MutableState;

/**
 * The shrinker's merged media actions, by kind. Kind 25 is the post editor's "Фото и видео"
 * button: while the post holds fewer than 10 attachments it opens the gallery sheet (its state
 * goes true); with 10 the click does nothing.
 */
public final class MediaActions implements a4.a {
    public final int kind;
    public final P0.q_2 attachments;
    public final MutableState state;

    public MediaActions(P0.q_2 attachments, int kind, MutableState state) {
        this.kind = kind;
        this.attachments = attachments;
        this.state = state;
    }

    @Override
    public final Object b() {
        if (this.attachments.size() < 10) {
            this.state.setValue(Boolean.TRUE);
        }
        return N3.A_2.a;
    }
}

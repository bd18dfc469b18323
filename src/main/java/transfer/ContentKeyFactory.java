package transfer;

import app.functional.Transform;

/** The sign-in form's content key (kind 22): each mode is its own content. */
public final class ContentKeyFactory implements Transform {
    public final int kind;

    public ContentKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object mode) {
        return mode;
    }
}

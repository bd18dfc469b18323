/*
 * Turns each String passed to g into a Frame$PostPub that carries that text and the fixed post.
 */
package app.sync;

import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.net.proto.Frame$PostPub;

public final class PostPubFrameMapper implements a4.c_2 {
    public final int kind;
    public final Post post;

    public PostPubFrameMapper(Post post, int kind) {
        this.kind = kind;
        this.post = post;
    }

    @Override
    public final Object g(Object value) {
        int kind = this.kind;
        String text = (String) value;
        // Kind 0 and every other kind build the same frame, so kind never changes the result.
        switch (kind) {
            case 0:
                return new Frame$PostPub(text, post);
            default:
        }
        return new Frame$PostPub(text, post);
    }
}

package app.links;

import app.call.PlatformBridge;
import com.velrotix.klich.common.model.Post;

/**
 * Opens a link in the browser. Kind 24 is a post card's source line: the address the post was
 * imported from.
 */
public final class LinkAction implements a4.a {
    public final int kind;
    public final PlatformBridge bridge;
    public final Post post;

    public LinkAction(PlatformBridge bridge, int kind, Post post) {
        this.kind = kind;
        this.bridge = bridge;
        this.post = post;
    }

    @Override
    public final Object b() {
        String source = this.post.importSource;
        // The card shows the line only for a post with a source.
        if (source != null) {
            this.bridge.openUrl(source);
        }
        return N3.A_2.a;
    }
}

/*
 * Draws one of two kinds of media content from a single callback class. The constructor that is
 * used sets variant to 0 for a post card or 1 for a media binding. f later switches on variant and
 * forwards the stored values with the caller's argument and adjusted flags. The fields are shared
 * between the two shapes, so payload, post and extra hold different types in each variant.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.media.FlowUtils;
import social.ChatStack;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Post;

public final class MediaPostContent implements a4.e_2 {
    public final int variant;
    public final ClientSession state;
    public final PlatformBridge params;
    /**
     * Holds the ChatStack in variant 0 and the event kind String in variant 1. Likewise, post
     * holds a Post or a MediaRef, and extra holds a PostFeedCache or the mime String.
     */
    public final Object payload;
    public final Object post;

    public final Object extra;

    public final boolean enabled;

    public final a4.a onClick;

    public final int flags;

    public MediaPostContent(ClientSession state, PlatformBridge auth, ChatStack logger, Post post, PostFeedCache cache, boolean ui, a4.a onClick, int flags) {
        this.variant = 0;
        this.state = state;
        this.params = auth;
        this.payload = logger;
        this.post = post;
        this.extra = cache;
        this.enabled = ui;
        this.onClick = onClick;
        this.flags = flags;
    }

    public MediaPostContent(String eventKind, MediaRef media, ClientSession state, PlatformBridge params, boolean enabled, String mime, a4.a onLoadFull, int flags) {
        this.variant = 1;
        this.payload = eventKind;
        this.post = media;
        this.state = state;
        this.params = params;
        this.enabled = enabled;
        this.extra = mime;
        this.onClick = onLoadFull;
        this.flags = flags;
    }

    @Override
    public final Object f(Object v, Object w) {
        F0.r_2 c = (F0.r_2) v;
        ((Integer) w).intValue();
        int flags = F0.d_2.d0(this.flags | 1);
        // The casts below only succeed when variant matches the constructor that filled the
        // fields. Any value other than 0 takes the media path.
        switch (this.variant) {
            case 0:
                CommentsPanel.drawPostCard(this.state, this.params, (ChatStack) this.payload, (Post) this.post, (PostFeedCache) this.extra, this.enabled, this.onClick, c, flags);
                break;
            default:
                FlowUtils.bindMediaPost((String) this.payload, (MediaRef) this.post, this.state, this.params, this.enabled, (String) this.extra, this.onClick, c, flags);
                break;
        }
        return N3.A_2.a;
    }
}

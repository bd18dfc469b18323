package app.chat.ui2;

import app.call.PlatformBridge;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import social.ChatStack;

/**
 * The first item of a post's thread: the post itself as a full card, not clickable.
 */
public final class ImportSessionEntry3 implements a4.f_2 {
    public final ClientSession repository;
    public final PlatformBridge router;
    public final ChatStack callbacks;
    public final Post post;
    public final PostFeedCache cache;

    public ImportSessionEntry3(ClientSession chatRepository, PlatformBridge platformBridge, ChatStack chatStack, Post post, PostFeedCache postFeedCache) {
        this.repository = chatRepository;
        this.router = platformBridge;
        this.callbacks = chatStack;
        this.post = post;
        this.cache = postFeedCache;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        CommentsPanel.PostCard(this.repository, this.router, this.callbacks, this.post, this.cache, null, false, false, composer, 0, 32);
        return N3.A_2.a;
    }
}

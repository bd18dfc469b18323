package app.chat.ui2;

import app.call.PlatformBridge;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import social.ChatStack;

/**
 * Restart callback of the two post cards in CommentsPanel. The constructor picks the card: the
 * eight-argument one redraws drawPostCard (kind 0), the ten-argument one PostCard (kind 1).
 */
public final class PostCardRestart implements a4.e_2 {
    public final int kind;
    public final ClientSession repository;
    public final PlatformBridge platformBridge;
    public final ChatStack chatStack;
    public final Post post;
    public final PostFeedCache postFeedCache;
    public final boolean flag;
    public final boolean compact;
    public final a4.a onClick;
    public final int changed;
    public final int defaults;

    public PostCardRestart(ClientSession chatRepository, PlatformBridge platformBridge, ChatStack chatStack, Post post,
            PostFeedCache postCache, boolean isCurrentLevel, a4.a onClick, int changed) {
        this.kind = 0;
        this.repository = chatRepository;
        this.platformBridge = platformBridge;
        this.chatStack = chatStack;
        this.post = post;
        this.postFeedCache = postCache;
        this.flag = isCurrentLevel;
        this.compact = false;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = 0;
    }

    public PostCardRestart(ClientSession repository, PlatformBridge platformBridge, ChatStack chatStack, Post post,
            PostFeedCache postFeedCache, a4.a onDetailSheetDismiss, boolean clickable, boolean compact, int changed,
            int defaults) {
        this.kind = 1;
        this.repository = repository;
        this.platformBridge = platformBridge;
        this.chatStack = chatStack;
        this.post = post;
        this.postFeedCache = postFeedCache;
        this.onClick = onDetailSheetDismiss;
        this.flag = clickable;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they are passed on; defaults go unchanged.
        int flags = F0.d_2.d0(this.changed | 1);
        if (this.kind == 0) {
            CommentsPanel.drawPostCard(this.repository, this.platformBridge, this.chatStack, this.post, this.postFeedCache,
                    this.flag, this.onClick, composer, flags);
        } else {
            CommentsPanel.PostCard(this.repository, this.platformBridge, this.chatStack, this.post, this.postFeedCache,
                    this.onClick, this.flag, this.compact, composer, flags, this.defaults);
        }
        return N3.A_2.a;
    }
}

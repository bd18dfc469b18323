package screens;

import app.accounttransfer.ClickHandler;
import app.call.PlatformBridge;
import app.chat.ui2.CommentsPanel;
import app.chat.ui2.IndexedItemMapper;
import app.chat.ui2.ListItemMapper;
import app.chat.ui2.PostFeedCache;
import app.chat.ui2.PostListItemContent;
import app.chat.ui2.StickerPackContent;
import app.functional.TriFunction;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import social.ChatStack;

/**
 * The comments screen's list (kind 0): the post itself (kind 1, a card that opens nothing, and whose
 * removal goes back), the "Комментарии · N" heading (or the note that there are none, or that the
 * author turned them off), then one card per comment.
 */
public final class CommentsListContent implements a4.c_2, TriFunction {
    public final int kind;
    public final Post post;
    public final PostFeedCache comments;
    public final ClientSession session;
    public final PlatformBridge platform;
    public final ChatStack nav;
    public final PostFeedCache posts;
    public final Object colors;
    public final F0.f0_2 commentsDisabled;

    public CommentsListContent(Post post, PostFeedCache comments, ClientSession session, PlatformBridge platform, ChatStack nav,
            PostFeedCache posts, Object colors, F0.f0_2 commentsDisabled) {
        this(0, post, comments, session, platform, nav, posts, colors, commentsDisabled);
    }

    public CommentsListContent(int kind, Post post, PostFeedCache comments, ClientSession session, PlatformBridge platform, ChatStack nav,
            PostFeedCache posts, Object colors, F0.f0_2 commentsDisabled) {
        this.kind = kind;
        this.post = post;
        this.comments = comments;
        this.session = session;
        this.platform = platform;
        this.nav = nav;
        this.posts = posts;
        this.colors = colors;
        this.commentsDisabled = commentsDisabled;
    }

    @Override
    public final Object g(Object obj) {
        m0.h_2 listScope = (m0.h_2) obj;
        b4.i_2.e(listScope, "$this$LazyColumn");
        // The post is shown once the load effect has found it.
        if (this.post != null) {
            CommentsListContent postItem = new CommentsListContent(1, this.post, this.comments, this.session, this.platform, this.nav,
                    this.posts, this.colors, this.commentsDisabled);
            m0.h_2.c0(listScope, null, new N0.b_2(-1529390104, postItem, true), 3);
        }
        StickerPackContent heading = new StickerPackContent(this.colors, this.comments, this.commentsDisabled, 3);
        m0.h_2.c0(listScope, null, new N0.b_2(-1529386822, heading, true), 3);
        P0.q_2 list = this.comments.posts;
        IndexedItemMapper keyFactory = new IndexedItemMapper(new ListItemMapper(18), list, 10);
        PostListItemContent row = new PostListItemContent(list, this.session, this.platform, this.nav, this.comments, this.post);
        listScope.d0(list.size(), keyFactory, new N1.g_2(16, list), new N0.b_2(-1529383507, row, true));
        return N3.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m0.b_2 itemScope = (m0.b_2) obj;
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        b4.i_2.e(itemScope, "$this$item");
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        composer.Y(-1529378126);
        // Removing the open post leaves its screen.
        Object remembered = composer.N();
        if (remembered == F0.m_2.a) {
            remembered = new ClickHandler(this.nav, 13);
            composer.i0(remembered);
        }
        a4.a onRemoved = (a4.a) remembered;
        composer.q(false);
        CommentsPanel.PostCard(this.session, this.platform, this.nav, this.post, this.posts, onRemoved, false, false, composer, 0, 0);
        return N3.A_2.a;
    }
}

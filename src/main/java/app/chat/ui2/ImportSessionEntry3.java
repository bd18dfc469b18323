/*
 * Supplies the content of one lazy-list item. It keeps one removal handler per callbacks stack and
 * passes it, together with the session, router, post and feed cache, to CommentsPanel.PostCard.
 */
package app.chat.ui2;

import app.accounttransfer.ClickHandler;
import app.call.PlatformBridge;
import app.functional.TriFunction;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import social.ChatStack;

/**
 * First item of the comments screen's list: the post itself, as a card that opens nothing (it is
 * open already). Removing it from its menu leaves the screen.
 */
public final class ImportSessionEntry3 implements TriFunction {
    public final ClientSession repository;
    public final PlatformBridge router;
    public final ChatStack callbacks;
    public final Post post;
    public final PostFeedCache cache;

    public ImportSessionEntry3(ClientSession repository, PlatformBridge router, ChatStack callbacks, Post post, PostFeedCache cache) {
        this.repository = repository;
        this.router = router;
        this.callbacks = callbacks;
        this.post = post;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m0.b_2 itemScope = (m0.b_2) obj;
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        b4.i_2.e(itemScope, "$this$item");
        // When bit 0 of changed is clear and bit 4 is set (changed & 17 == 16) and composer.D() is
        // true, the item calls composer.S() and returns without drawing the card.
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        composer.Y(1290184021);
        boolean stackChanged = composer.i(this.callbacks);
        Object remembered = composer.N();
        // A stored handler is reused unless callbacks differs from the last call or the stored
        // slot still holds F0.m_2.a.
        if (stackChanged || remembered == F0.m_2.a) {
            // ClickHandler kind 13, bound to this callbacks stack, becomes the card's removal
            // action.
            remembered = new ClickHandler(this.callbacks, 13);
            composer.i0(remembered);
        }
        a4.a onRemoved = (a4.a) remembered;
        composer.q(false);
        // onRemoved is rebuilt only when callbacks changes, so PostCard gets the same handler
        // instance while the stack stays the same.
        CommentsPanel.PostCard(this.repository, this.router, this.callbacks, this.post, this.cache, onRemoved, false, false, composer, 0, 0);
        return N3.A_2.a;
    }
}

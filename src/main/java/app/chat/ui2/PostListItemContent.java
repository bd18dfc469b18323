/*
 * Draws one lazy-list entry. The index supplied by the list selects a post from the captured list,
 * and that post goes to CommentsPanel.drawPostCard together with a remembered PostRemover built
 * for it. The owner flag passed to the card comes from the captured parent post and the session's
 * own peer id, not from the item being drawn.
 */
package app.chat.ui2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.call.PlatformBridge;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import social.ChatStack;

import java.util.List;

public final class PostListItemContent extends Lambda implements Function4 {
    public final List posts;
    public final ClientSession repository;
    public final PlatformBridge viewModel;
    public final ChatStack contactState;
    public final PostFeedCache callbacks;
    public final Post post;

    public PostListItemContent(List list, ClientSession chatRepository, PlatformBridge platformBridge, ChatStack chatStack, PostFeedCache postFeedCache, Post post) {
        super(4);
        this.posts = list;
        this.repository = chatRepository;
        this.viewModel = platformBridge;
        this.contactState = chatStack;
        this.callbacks = postFeedCache;
        this.post = post;
    }

    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) receiver;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // When the caller left the scope bits empty, they are filled in here: 4 if the scope
        // changed and 2 if it did not. The index check below follows the same rule with 32 and 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Only bits 1, 2, 16 and 128 are tested, and skipping needs 2, 16 and 128 set with 1
        // clear, which is 146. Example: an unchanged scope and index give 2|16=18, and without bit
        // 128 from the caller the body still composes.
        if ((intValue2 & 147) != 146 || !composer.getSkipping()) {
            // An index outside the list throws from get. The list is read at draw time, so it must
            // still hold that entry.
            Post item = (Post) this.posts.get(intValue);
            composer.startReplaceableGroup(-440135039);
            Post parentPost = this.post;
            // Intrinsics.areEqual treats two nulls as equal, so when there is no parent post the
            // flag is true only if getOwnPeerId returns null.
            boolean areEqual = Intrinsics.areEqual(parentPost != null ? parentPost.author : null, this.repository.getOwnPeerId());
            composer.startReplaceableGroup(-1538215458);
            boolean changed = composer.changedInstance(item);
            Object rememberedValue = composer.rememberedValue();
            // Keyed only on the identity of the item, so a change to callbacks alone keeps the
            // earlier PostRemover.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PostRemover(this.callbacks, item, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            a4.a producer = (a4.a) rememberedValue;
            composer.endReplaceableGroup();
            CommentsPanel.drawPostCard(this.repository, this.viewModel, this.contactState, item, this.callbacks, areEqual, producer, (F0.r_2) composer, 25088);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

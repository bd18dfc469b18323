/*
 * Packs five one-argument chat-screen callbacks into one class, and the constructor used fixes
 * which one g runs. Kind 0 takes an attachment, kind 1 a target string, kind 2 a reason string,
 * kind 3 a LazyListScope to fill, and kind 4 a list of files. The six object fields are reused
 * with a different type for each kind, so g casts each field back to whatever that kind's
 * constructor stored. Kinds 0, 1, 2 and 4 start their work with BuildersKt.launch and return right
 * away, leaving later updates to the coroutine objects they hand off.
 */
package app.chat.ui2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import app.media.Attachment;
import app.call.PlatformBridge;
import app.coroutines.ScreenScope;
import app.lists.ContentTypeSelector;
import app.media.MediaFilter;
import app.sync.ClientSession;
import app.ui.KlichColors;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.data.model.ChatMessage;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import social.Chat;
import social.ChatStack;

import java.util.List;
import java.util.Map;

public final class ChatActionsHandler implements a4.c_2 {
    /**
     * Set only by the constructors, to a value from 0 to 4. g treats every value other than 0 to 3
     * as the default branch, and kind 4 relies on that.
     */
    public final int kind;
    public final Object payload;
    public final Object repository;
    public final Object chatId;
    /**
     * The one field typed as MutableState, used differently per kind. Kinds 0 and 2 set it to
     * false, kind 1 sets it to null, kind 3 reads it as the item List, and kind 4 passes it to
     * StickerImageDownloader.
     */
    public final MutableState state;
    public final Object scope;
    public final Object dataState;

    /**
     * For kind 3 the chat stack is stored in scope and the second state in dataState, so for this
     * kind the field names do not match what they hold.
     */
    public ChatActionsHandler(MutableState mutableState, MutableState mutableState2, ClientSession chatRepository, KlichColors klichColors, ChatStack chatStack, String chatId) {
        this.kind = 3;
        this.payload = klichColors;
        this.repository = chatRepository;
        this.chatId = chatId;
        this.state = mutableState;
        this.scope = chatStack;
        this.dataState = mutableState2;
    }

    public ChatActionsHandler(MutableState state, CoroutineScope scope, MutableState previewState, ClientSession repository, String chatId, MutableState sendState) {
        this.kind = 0;
        this.state = state;
        this.scope = scope;
        this.dataState = previewState;
        this.repository = repository;
        this.chatId = chatId;
        this.payload = sendState;
    }

    public ChatActionsHandler(CoroutineScope coroutineScope, MutableState mutableState, ClientSession chatRepository, Post post, ChatStack chatStack, MutableState mutableState2) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.repository = chatRepository;
        this.payload = post;
        this.chatId = chatStack;
        this.dataState = mutableState2;
    }

    public ChatActionsHandler(CoroutineScope coroutineScope, ChatStack chatStack, MutableState mutableState, ClientSession chatRepository, String chatId, ChatMessage chatMessage) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.dataState = chatStack;
        this.state = mutableState;
        this.repository = chatRepository;
        this.chatId = chatId;
        this.payload = chatMessage;
    }

    public ChatActionsHandler(ScreenScope screenScope, MediaFilter filter, PlatformBridge bridge, MutableState content, MutableState state, MutableState error) {
        this.kind = 4;
        this.scope = screenScope;
        this.repository = filter;
        this.chatId = bridge;
        this.state = content;
        this.dataState = state;
        this.payload = error;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.kind) {
            case 0:
                Attachment attachment = (Attachment) arg;
                // The state is set to false before the null check, so a null attachment still
                // resets it but launches nothing.
                this.state.setValue(false);
                if (attachment != null) {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // launch returns immediately, and SendMessageContinuation receives dataState
                    // and payload so it can write to those states while it runs.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageContinuation((MutableState) this.dataState, (ClientSession) this.repository, (String) this.chatId, attachment, (MutableState) this.payload, null));
                }
                return Unit.INSTANCE;
            case 1:
                String target = (String) arg;
                // Fails for a null target before any state is changed or any coroutine is started.
                Intrinsics.checkNotNullParameter(target, "to");
                this.state.setValue(null);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageFetcher((ClientSession) this.repository, (String) this.chatId, (ChatMessage) this.payload, target, null));
                ((ChatStack) this.dataState).push(new Chat(target, null));
                return Unit.INSTANCE;
            case 2:
                String reason = (String) arg;
                Intrinsics.checkNotNullParameter(reason, "to");
                // Set to false before the report is launched, so the state changes even if
                // ReportPostTask later fails.
                this.state.setValue(false);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportPostTask((ClientSession) this.repository, (Post) this.payload, reason, (ChatStack) this.chatId, (MutableState) this.dataState, null));
                return Unit.INSTANCE;
            case 3:
                LazyListScope lazyListScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // The leading item is added before the list items; changing the order of these
                // calls changes the order of the row.
                lazyListScope.item(null, null, (Function3) N0.b_2.instance(-618841079, true, new StickerPackContent((KlichColors) this.payload, (ClientSession) this.repository, (String) this.chatId, 2)));
                Map siteNamesByDomain = CommentsPanel.siteNamesByDomain;
                List value = (List) this.state.getValue();
                // Example: a list of 3 entries gives a row of 5 items, namely the leading item,
                // the 3 entries and then the trailing item. The list is read when the row is
                // built, so a null value fails at size().
                lazyListScope.items(value.size(), new IndexedItemMapper(new ListItemMapper(21), value, 13), new ContentTypeSelector(19, value), (Function4) N0.b_2.instance(-632812321, true, new PageItemRenderer(value, (KlichColors) this.payload, (ChatStack) this.scope, (ClientSession) this.repository, 0)));
                lazyListScope.item(null, null, (Function3) N0.b_2.instance(-1917780544, true, new ScreenItemRenderer((KlichColors) this.payload, (F0.f0_2) this.dataState, 2)));
                return Unit.INSTANCE;
            default:
                List list = (List) arg;
                // Fails for a null file list before any coroutine is started. An empty list is
                // passed on to StickerImageDownloader unchanged.
                Intrinsics.checkNotNullParameter(list, "files");
                CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                // Every state this kind holds goes to StickerImageDownloader: content from state,
                // state from dataState and error from payload.
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StickerImageDownloader(list, (MediaFilter) this.repository, (PlatformBridge) this.chatId, (MutableState) this.state, (MutableState) this.dataState, (MutableState) this.payload, null));
                return Unit.INSTANCE;
        }
    }
}

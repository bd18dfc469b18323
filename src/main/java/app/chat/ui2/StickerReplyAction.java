/*
 * Sends a sticker chosen from a pack, first turning any message currently set as the reply target
 * into a ReplyRef. The reply target is read and cleared synchronously. The send itself runs in
 * AddStickerCoroutine, launched on the captured scope and given sendingState.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.ReplyRef;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.stickers.PackItem;
import com.velrotix.klich.stickers.StickerPack;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StickerReplyAction implements a4.e_2 {
    public final CoroutineScope scope;
    public final MutableState replyState;
    public final ClientSession repository;
    public final String chatId;
    public final MutableState sendingState;

    public StickerReplyAction(CoroutineScope coroutineScope, MutableState mutableState, ClientSession chatRepository, String chatId, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.replyState = mutableState;
        this.repository = chatRepository;
        this.chatId = chatId;
        this.sendingState = mutableState2;
    }

    @Override
    public final Object f(Object pack, Object item) {
        StickerPack stickerPack = (StickerPack) pack;
        PackItem packItem = (PackItem) item;
        // Both arguments are checked for null before any state is read or changed.
        Intrinsics.checkNotNullParameter(stickerPack, "p");
        Intrinsics.checkNotNullParameter(packItem, "item");
        // The ReplyRef is built before the state is cleared; doing these two steps the other way
        // round would always send the sticker without a reply.
        ChatMessage chatMessage = (ChatMessage) this.replyState.getValue();
        ReplyRef replyRef = null;
        if (chatMessage != null) {
            replyRef = this.repository.buildReplyRef(chatMessage);
        }
        // Cleared even when nothing was set, and before the launch, so the reply target is gone by
        // the time f returns, whatever the send later does.
        this.replyState.setValue(null);
        CoroutineScope coroutineScope = this.scope;
        ClientSession chatRepository2 = this.repository;
        String chatId = this.chatId;
        // replyRef is null when no reply target was set. launch returns at once, so f finishes
        // before the sticker is sent.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStickerCoroutine(chatRepository2, chatId, stickerPack, packItem, replyRef, this.sendingState, null));
        return Unit.INSTANCE;
    }
}

/*
 * Sends a sticker from a pack as a message to a chat, optionally as a reply, and reports any
 * failure through a shared error state.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import com.velrotix.klich.common.model.ReplyRef
import com.velrotix.klich.stickers.PackItem
import com.velrotix.klich.stickers.StickerPack

typealias AddStickerCoroutine = suspend (
    repository: ClientSession,
    chatId: String,
    pack: StickerPack,
    item: PackItem,
    replyRef: ReplyRef,
    errorState: MutableState<String?>,
) -> Unit

val addStickerCoroutine: AddStickerCoroutine = { repository, chatId, pack, item, replyRef, errorState ->
    runCatching {
        // A thrown exception becomes the error state's value, and that value is null if the
        // exception has no message. Success leaves the error state as it was.
        repository.sendStickerMessage(
            peerId = chatId,
            pack = pack,
            item = item,
            reply = replyRef,
        )
    }.onFailure { err -> errorState.value = err.message }
}

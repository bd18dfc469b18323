/*
 * Calls sendSticker on the session with a chat id, a message id and a reply reference. Any
 * failure's message is stored in the shared error state.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import com.velrotix.klich.common.model.ReplyRef

typealias SendReplyCoroutine = suspend (
    repository: ClientSession,
    chatId: String,
    messageId: String,
    replyRef: ReplyRef,
    errorState: MutableState<String?>,
) -> Unit

val sendReplyCoroutine: SendReplyCoroutine = { repository, chatId, messageId, replyRef, errorState ->
    runCatching {
        // If the call throws, the exception is caught and its message, possibly null, is written
        // to the error state.
        repository.sendSticker(chatId, messageId, replyRef)
    }.onFailure { err -> errorState.value = err.message }
}

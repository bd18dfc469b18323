/*
 * Sends an attachment to a chat as a reply to the drafted message, if one is set, and reports send
 * failures in errorState.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.chat.media.Attachment
import app.sync.ClientSession
import com.velrotix.klich.data.model.ChatMessage

suspend fun sendMessageContinuation(
    draft: MutableState<ChatMessage?>,
    repository: ClientSession,
    chatId: String,
    attachment: Attachment,
    errorState: MutableState<String?>
) {
    val reply = draft.value?.let { repository.buildReplyRef(it) }
    // The draft is cleared before sending, so it is gone even if the send fails.
    draft.value = null
    try {
        repository.sendMedia(chatId, attachment.name, attachment.mime, attachment.bytes(), replyTo = reply)
    } catch (error: Throwable) {
        errorState.value = error.message
    }
}

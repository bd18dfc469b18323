/*
 * Sends a new text when message is null, or edits message otherwise, and on any failure puts the
 * error text, the draft and the reply target back into the UI states.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import app.sync.EditMessageAction
import com.velrotix.klich.data.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendMessage(
    private val message: ChatMessage?,
    private val repository: ClientSession,
    private val chatId: String,
    private val text: String,
    private val replyTarget: ChatMessage?,
    private val errorState: MutableState<String?>,
    private val chatState: MutableState<String?>,
    private val replyState: MutableState<ChatMessage?>,
) {
    suspend fun run() {
        try {
            if (message == null) {
                // A reply reference is built only for a new message that has a reply target, and
                // edits ignore replyTarget.
                val replyRef = if (replyTarget != null) repository.buildReplyRef(replyTarget) else null
                repository.sendText(chatId, text, replyRef)
            } else {
                // Edits run on the Default dispatcher and use the existing message's id.
                withContext(Dispatchers.Default) {
                    EditMessageAction(repository, chatId, message.messageId, text).run()
                }
            }
        } catch (e: Throwable) {
            // Restore the draft so the user can retry
            errorState.value = e.message
            chatState.value = text
            replyState.value = replyTarget
        }
    }
}

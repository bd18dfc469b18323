/*
 * Deletes one chat message with forEveryone set to false, passing only its id to
 * DeleteMessagesCoroutine on the IO dispatcher; the code differs from ChatMessageRetrySender only
 * in that flag.
 */
package app.chat.ui2

import app.sync.ClientSession
import app.sync.DeleteMessagesCoroutine
import com.velrotix.klich.data.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatMessageSender(
    private val repository: ClientSession,
    private val chatId: String,
    private val message: ChatMessage,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DeleteMessagesCoroutine(
                repository = repository, account = null, chatId = chatId,
                ids = listOf(message.messageId), forEveryone = false,
            ).invoke()
        }
    }
}

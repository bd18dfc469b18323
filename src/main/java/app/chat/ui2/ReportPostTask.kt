/*
 * Sends text together with the post's text through sendText on the IO dispatcher. On success it
 * pushes a Chat with that text and no peer onto the chat stack; on failure it stores the error
 * message, possibly null, in output.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import com.velrotix.klich.common.model.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import social.Chat
import social.ChatStack

internal class ReportPostTask(
    private val api: ClientSession,
    private val post: Post,
    private val text: String,
    private val sink: ChatStack,
    private val output: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        runCatching {
            withContext(Dispatchers.IO) {
                api.sendText(text, post.text, null)
            }
        }.onSuccess {
            // The push happens only after the send returns, so a failed send adds nothing to the
            // stack.
            sink.push(
                Chat(text = text , peer = null)
            )
        }.onFailure {
            output.value = it.message
        }
    }
}

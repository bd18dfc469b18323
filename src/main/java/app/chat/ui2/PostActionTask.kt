/*
 * Runs NodeAckRequest for the post id on the IO dispatcher. When that completes it calls
 * onSuccess; otherwise it writes the error text into output. Cancellation is rethrown rather than
 * shown.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.i18n.tr
import app.sync.ClientSession
import app.sync.NodeAckRequest
import com.velrotix.klich.common.model.Post
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PostActionTask(
    private val api: ClientSession,
    private val post: Post,
    private val onSuccess: () -> Unit,
    private val output: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        runCatching {
            withContext(Dispatchers.IO) {
                // NodeAckRequest is invoked with the withContext scope, so its work runs inside
                // the IO context.
                NodeAckRequest(api, post.id).invoke(this)
            }
        }.onSuccess {
            // onSuccess runs back on the caller's context after withContext has returned.
            onSuccess()
        }.onFailure {
            if (it is CancellationException) throw it
            // A failure without a message still shows one.
            output.value = it.message ?: tr("Не удалось удалить")
        }
    }
}

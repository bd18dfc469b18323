/*
 * Sends a complaint for the post with the given reason and reports the outcome as text in output.
 * Success gives a localized confirmation; failure gives the error's message, or a localized
 * fallback when the error has none.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import app.i18n.Messages
import com.velrotix.klich.common.model.Post
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class ModeratorNotifyTask(
    private val api: ClientSession,
    private val post: Post,
    private val reason: String,
    private val output: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        runCatching {
            // This call stays on the caller's context; a failure other than cancellation
            // shows its message in output.
            api.checkNodeConnection(post.id, reason)
        }.onSuccess {
            output.value = Messages.localize("Жалоба отправлена модераторам")
        }.onFailure {
            // Rethrowing keeps runCatching from turning a cancelled coroutine into a shown error
            // and lets the cancellation propagate.
            if (it is CancellationException) throw it
            output.value = it.message ?: Messages.localize("Нет связи с узлом")
        }
    }
}

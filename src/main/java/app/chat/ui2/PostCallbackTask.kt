/*
 * Runs NodeAckRequest for the post id on the IO dispatcher and acts only on success by calling
 * onSuccess. Any failure, cancellation included, is caught and dropped with no message.
 */
package app.chat.ui2

import app.sync.ClientSession
import app.sync.NodeAckRequest
import com.velrotix.klich.common.model.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PostCallbackTask(
    private val api: ClientSession,
    private val post: Post,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        runCatching {
            withContext(Dispatchers.IO) {
                NodeAckRequest(api, post.id).invoke(this)
            }
        }.onSuccess {
            onSuccess()
        }
    }

}

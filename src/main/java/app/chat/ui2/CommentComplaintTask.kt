/*
 * Sends a complaint for the post's id with a localized reason through checkNodeConnection, on the
 * caller's context. Any failure is caught and dropped, and nothing is reported back.
 */
package app.chat.ui2

import app.sync.ClientSession
import app.i18n.Messages
import com.velrotix.klich.common.model.Post
import kotlinx.coroutines.CoroutineScope

internal class CommentComplaintTask(
    private val api: ClientSession,
    private val post: Post,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        runCatching { api.checkNodeConnection(post.id, Messages.localize("жалоба на комментарий")) }
    }
}

/*
 * Edits the user's own post and returns the signed copy once the node acknowledges it. The text is
 * trimmed, cut and checked, then copied in with a fresh edit time. The copy is signed, and the
 * node's SocialAck decides success.
 */
package app.sync

import app.i18n.tr
import app.vault.Codecs
import profanity.ProfanityFilter
import com.velrotix.klich.common.model.Post
import com.velrotix.klich.common.model.copy
import com.velrotix.klich.net.proto.`Frame$SocialAck` as SocialAck
import kotlinx.coroutines.CoroutineScope

internal class PostEditSender(
    val session: ClientSession,
    val originalPost: Post,
    val newText: String,
) : suspend (CoroutineScope) -> Post {
    override suspend fun invoke(scope: CoroutineScope): Post {
        val text = newText.trim()
        // Replies get 1000 characters and top-level posts 4000; take cuts longer text without any
        // error.
        val limit = if (originalPost.replyTo != null) 1000 else 4000
        val body = text.take(limit)
        require(body.isNotEmpty() || originalPost.allMedia().isNotEmpty()) { tr("Пусто") }
        ProfanityFilter.validate(body).let { if (!it.ok) throw IllegalStateException(it.describe()) }
        val identity = session.identity
        val media = originalPost.allMedia()
        require(originalPost.author == identity.accountInfo.peerId) { "чужая запись" }
        val keepImage = media.firstOrNull()
        val keepExtra = media.drop(1)
        // editedAt never goes backwards. With a stored editedAt of 5000 and a clock reading of
        // 4990, the edit gets 5001.
        val edited = originalPost.copy(
            text = body,
            media = keepImage,
            attachments = keepExtra,
            editedAt = System.currentTimeMillis().let { if (it <= originalPost.editedAt) originalPost.editedAt + 1 else it },
        )
        // Signing after the copy makes the signature cover the new text, media and edit time; sig
        // is attached only afterwards.
        val sig = identity.sign(edited.signingBody().toByteArray())
        val final = edited.copy(sig = Codecs.toBase64(sig))
        val ack = session.transport.request(final.toFrame(), 12000L) as? SocialAck
            ?: throw IllegalStateException(tr("Нет связи с узлом"))
        if (!ack.ok) throw IllegalStateException(ack.reason ?: tr("Узел не принял правку"))
        return final
    }
}

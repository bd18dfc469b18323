/*
 * Trims and checks the text, then encrypts each attachment into chunks that are stored locally and
 * pushed to the transport. It builds a post, derives its id from a hash, signs it and sends it.
 * The post is returned only if the node answers with an ok SocialAck. Every require or check
 * failure throws before anything is sent.
 */
package app.sync

import app.cipher.EndToEndCrypto
import app.i18n.tr
import app.vault.Codecs
import com.velrotix.klich.common.model.MediaRef
import com.velrotix.klich.common.model.Post
import com.velrotix.klich.common.model.copy
import com.velrotix.klich.net.proto.Frame
import crypto.CryptoUtils
import profanity.ProfanityFilter

/** Публикует пост: проверяет текст и вложения, шифрует вложения, подписывает пост и ждёт
 *  подтверждения узла. */
internal suspend fun ClientSession.publishPost(
    text: String,
    replyTo: String?,
    media: List<MediaBlob>,
    channel: String? = null,
): Post {
    val cleaned = text.trim()
        .take(if (replyTo == null) 4000 else 1000)
    // Empty text is allowed when at least one attachment is present.
    require(cleaned.isNotEmpty() || media.isNotEmpty()) { tr("Пусто") }
    require(media.size <= 10) {
        tr("Не больше {0} вложений", 10)
    }
    val mediaError = ProfanityFilter.check(cleaned).takeIf { !it.ok }
    check(mediaError == null) { mediaError!!.describe() }
    RateLimiter.throttle(if (replyTo == null) ioChannel else pollChannel, "me")

    val mediaRefs = media.map { m ->
        require(m.bytes.size <= 20_971_520) {
            tr("{0}: больше 20 МБ", m.name)
        }
        val manifest = EndToEndCrypto.sealChunks(m.bytes)
        for ((chunkId, bytes) in manifest.chunks) {
            blobStore.put(chunkId, bytes, Long.MAX_VALUE, identity.accountInfo.peerId)
        }
        transport.pushChunks(manifest.chunks)
        MediaRef(
            kind = when {
                // The gif case must be tested before the generic image/ prefix, or GIFs would be
                // labelled image.
                m.mime == "image/gif" -> "gif"
                m.mime.startsWith("image/") -> "image"
                m.mime.startsWith("video/") -> "video"
                m.mime.startsWith("audio/") -> "audio"
                else -> "file"
            },
            mime = m.mime,
            name = m.name.take(120),
            size = m.bytes.size.toLong(),
            key = Codecs.toBase64(manifest.key),
            chunks = manifest.chunks.map { it.first },
        )
    }
    // The timestamp is the smaller of the offset-adjusted clock and the local clock, so only a
    // negative statusFlow offset shifts it: -300000 gives five minutes earlier, while +300000
    // gives plain now.
    var post = Post(
        "",
        identity.accountInfo.peerId,
        Codecs.toBase64(identity.accountInfo.publicKey),
        identity.nick,
        kotlin.math.min(
            System.currentTimeMillis() + statusFlow.value,
            System.currentTimeMillis(),
        ),
        cleaned,
        mediaRefs.firstOrNull(),
        replyTo,
        "",
        mediaRefs.drop(1),
        channel,
        0L,
        null,
    )
    // id — первые 32 символа хеша канонического тела поста без id
    val msgId = CryptoUtils.sha256Hex(post.canonicalBody().toByteArray(Charsets.UTF_8)).take(32)
    // The id is set before signing, while sig is still empty.
    post = post.copy(id = msgId)
    post = post.copy(sig = Codecs.toBase64(identity.sign(post.signingBody().toByteArray(Charsets.UTF_8))))

    // Any reply that is not a SocialAck, including no reply, is treated as a lost connection.
    val ack = transport.request(post.toFrame(), 12_000) as? com.velrotix.klich.net.proto.`Frame$SocialAck`
        ?: throw IllegalStateException(tr("Нет связи с узлом"))
    if (!ack.ok) throw IllegalStateException(ack.reason ?: tr("Узел не принял публикацию"))
    return post
}

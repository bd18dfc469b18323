package app.sync

import app.i18n.Messages
import app.media.FlowUtils
import app.vault.Codecs
import com.velrotix.klich.common.model.GroupState
import com.velrotix.klich.common.model.MediaRef
import com.velrotix.klich.common.model.ReplyRef
import com.velrotix.klich.data.model.Contact

/**
 * Prepares and delivers a media message (image/gif/video/audio/file), splitting the
 * payload into encrypted blob chunks, generating a video preview, and routing to
 * group vs. DM send paths. Throws IllegalArgumentException if file > 50 MB.
 */
suspend fun ClientSession.sendMediaMessage(
    chatId: String,
    data: ByteArray,
    mimeType: String,
    caption: String,
    imgW: Int,
    imgH: Int,
    replyTo: ReplyRef?
) {
    // Group chats have no contact, so peer stays null for them.
    val isGroup = GroupState.isGroupChat(chatId)
    val peer: Contact? = if (isGroup) null else contacts.find(chatId)
    // A direct chat with an unknown contact returns silently, before anything is encrypted or
    // uploaded.
    if (!isGroup && peer == null) return
    // The limit is 50 * 1024 * 1024 = 52,428,800 bytes, so a file of exactly that size still
    // passes.
    if (data.size > 50 * 1024 * 1024)
        throw IllegalArgumentException(Messages.localize("Файл больше 50 МБ"))
    // Sending to one's own account id never marks a peer.
    if (chatId != identity.getAccountInfo().peerId) peerSends.markPeer(chatId)
    val mediaType = when {
        // The gif test must come before the "image/" prefix, or gifs would map to "image".
        mimeType == "image/gif" -> "gif"
        mimeType.startsWith("image/") -> "image"
        mimeType.startsWith("video/") -> "video"
        mimeType.startsWith("audio/") -> "audio"
        else -> "file"
    }
    val enc = FlowUtils.encryptChunks(data)
    // Keep the encrypted chunks locally and hand them to the transport.
    for (ch in enc.chunks) blobStore.put(ch.first, ch.second, Long.MAX_VALUE, identity.getAccountInfo().peerId)
    transport.pushChunks(enc.chunks)
    // Video preview frame (inlined into the payload); failures leave it empty.
    val thumbB64 = if (mediaType == "video") {
        val t = runCatching { videoThumbnailer?.invoke(data, mimeType) }.getOrNull()
        // A null thumbnail, a thrown error, or a size outside 1..32000 bytes all yield "".
        if (t != null && t.size in 1..32000) Codecs.toBase64(t) else ""
    } else ""
    val ref = MediaRef(
        type = mediaType, mime = mimeType,
        name = caption.take(120),
        size = data.size.toLong(), key = Codecs.toBase64(enc.key),
        blobIds = enc.chunks.map { it.first }, w = imgW, h = imgH, thumb = thumbB64
    )
    // Pre-warm the sender cache with the plain bytes.
    synchronized(mediaCache) {
        mediaCache.put(O3.m_2.W(enc.chunks.map { it.first }), data)
        mediaCache.totalBytes += data.size.toLong()
    }
    // Here peer is null only for groups, since unknown direct chats already returned.
    if (peer == null) sendMessage(chatId, "media", media = ref, replyTo = replyTo)
    else sendChatMessage(peer, "media", media = ref, replyTo = replyTo)
}

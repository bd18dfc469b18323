package app.sync

import app.blob.Inbox
import app.blob.Outbox
import app.cipher.EndToEndCrypto
import app.functional.Producer
import app.data.ContactRepository
import chat.store.EncryptedChatStore
import sealing.EnvelopeCodec
import app.events.EventBus
import app.i18n.I18n
import app.vault.Codecs
import app.vault.Vault
import app.json.ProtoSerializers
import app.discovery.DiscoveredPeer
import app.discovery.LanDiscovery
import app.media.MediaFilter
import app.media.MediaFilterRules
import app.model.ButtonData
import app.model.ContactStatus
import app.model.GifSearchResult
import app.model.MessageStatus
import crypto.CryptoUtils
import app.store.SessionStore
import app.text.MediaLabels
import net.calsato.PeerManager
import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.common.model.Envelope
import com.velrotix.klich.common.model.GroupMember
import com.velrotix.klich.common.model.GroupState
import com.velrotix.klich.common.model.MediaRef
import com.velrotix.klich.common.model.Payload
import com.velrotix.klich.common.model.Profile
import com.velrotix.klich.common.model.ReplyRef
import com.velrotix.klich.common.model.SyncContact
import com.velrotix.klich.common.model.SyncMsg
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.data.local.GroupEntry
import com.velrotix.klich.data.model.ChatMessage
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.stickers.PackItem
import com.velrotix.klich.stickers.StickerPack
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class ClientSession(
    private val identity: Vault,
    private val store: SessionStore,
    private val cryptoProvider: Producer,
    private val scope: CoroutineScope,
    private val contacts: ContactRepository,
    private val messages: EncryptedChatStore,
    private val groups: ContactRepository,
    private val carryStore: Outbox,
    private val blobStore: Inbox,
    private val transport: PeerManager,
    private val eventBus: EventBus,
    private val discovery: LanDiscovery,
    private val packsFlow: MutableStateFlow<*>,
    private val lanPeers: ConcurrentHashMap<String, Pair<DiscoveredPeer, Long>>,
    private val contactListFlow: MutableStateFlow<List<ButtonData>>,
    private val nodeStatusFlow: MutableStateFlow<*>,
    private val activityFlow: MutableSharedFlow<*>,
    private val pendingKeyChanges: StateFlow<*>,
    private val activeKeys: ConcurrentHashMap.KeySetView<String, Boolean>,
    private val callState: CallState,
    private val statusFlow: MutableStateFlow<*>,
    private val backlog: MutableStateFlow<*>,
    private val presenceTracker: RateLimiter,
    private val handledCalls: MutableSet<String>,
) {
    /**
     * This is the device id used to tag sync packets. It is not the account peerId.
     */
    val ownId: String
        get() = store.current().deviceId

    val ownNick: String
        get() = identity.nick

    val ownPeerId: String
        get() = identity.accountInfo.peerId

    /**
     * The nick from identity overrides whatever nick is stored in the profile.
     */
    val ownProfile: Profile
        get() = store.current().profile.copy(nick = identity.nick)

    private fun publishGroupState(state: GroupState, invited: List<GroupMember>) {
        groups.upsert(GroupEntry(state, false))
        val payload = ProtoSerializers.json.encodeToString(GroupState.serializer(), state)
        // distinctBy sends one envelope to a peer listed both as member and as invited. Our own
        // peerId is removed, since own devices get the state through the sync packet below.
        val recipients =
            (state.members + invited)
                .distinctBy { it.peerId }
                .filter { it.peerId != identity.accountInfo.peerId }
        for (recipient in recipients) {
            createEnvelope(
                recipientId = recipient.peerId,
                recipientPub = recipient.encPub,
                type = "group",
                text = payload,
                groupId = state.id,
            )
        }
        // 604_800_000 is 7 days in milliseconds. The same TTL is used for message sync in
        // sendChatMessage.
        queueSyncPacket(
            SyncPacket(
                ownId,
                "group",
                profile = payload,
            ),
            604_800_000L,
        )
    }

    private fun refreshContactList() {
        // A contact counts as saved only when its status is ACCEPTED. Any other status shows as
        // unsaved.
        val saved = contacts.items.value.associateBy { it.peerId }
        val merged =
            LinkedHashMap<String, ButtonData>()
        // Blocked peers are left out. Transport peers go in first, so a peer also seen on the LAN
        // keeps its direct entry, and the LinkedHashMap lists direct peers before LAN-only ones.
        for (peer in transport.peerState.value.filter { !it.blocked }) {
            merged[peer.peerId] =
                ButtonData(
                    id = peer.peerId,
                    nick = peer.nick,
                    via = peer.state.name,
                    direct = true,
                    card = peer.card,
                    saved = saved[peer.peerId]?.status == ContactStatus.ACCEPTED,
                    lastSeen = System.currentTimeMillis(),
                )
        }
        for ((peerId, peerInfoPair) in lanPeers) {
            if (!merged.containsKey(peerId)) {
                merged[peerId] =
                    ButtonData(
                        id = peerId,
                        nick = peerInfoPair.first.nick,
                        via = "LAN",
                        direct = false,
                        card = null,
                        saved = saved[peerId]?.status == ContactStatus.ACCEPTED,
                        lastSeen = peerInfoPair.second,
                    )
            }
        }
        contactListFlow.value = merged.values.toList()
    }

    private fun createEnvelope(
        recipientId: String,
        recipientPub: String,
        type: String,
        text: String?,
        media: MediaRef? = null,
        tokens: List<String> = emptyList(),
        groupId: String?,
        id: String = Codecs.toHex(CryptoUtils.randomBytes(12)),
        replyToId: String? = null,
        preview: ReplyRef? = null,
    ): Envelope {
        val payload =
            Payload(
                type,
                identity.accountInfo.peerId,
                id,
                System.currentTimeMillis(),
                text,
                media,
                null,
                tokens,
                null,
                replyToId,
                groupId,
                preview,
            )
        val envelope =
            EnvelopeCodec.seal(
                identity,
                recipientId,
                Codecs.fromBase64(recipientPub),
                payload,
            ).envelope
        // Publishing happens here as a side effect. The returned envelope is extra.
        transport.publish(envelope)
        return envelope
    }

    private fun sendChatMessage(
        contact: Contact,
        kind: String,
        text: String? = null,
        media: MediaRef? = null,
        card: ContactCard? = null,
        tokens: List<String> = emptyList(),
        expiresAt: Long? = null,
        // Only user-visible kinds get a local copy in the chat history
        outgoing: Boolean = kind == "text" || kind == "media" || kind == "tokens" || kind == "sticker",
        replyToId: String? = null,
        preview: ReplyRef? = null,
    ) {
        // One id serves both the local row and the payload, so the stored message and the sent
        // envelope carry the same id.
        val envelopeId = Codecs.toHex(CryptoUtils.randomBytes(12))
        val now = System.currentTimeMillis()
        // A message to one's own peerId is never sealed or published. User-visible kinds are only
        // stored as DELIVERED and synced to own devices, and other kinds are dropped.
        if (contact.peerId == identity.accountInfo.peerId) {
            if (outgoing) {
                val self =
                    ChatMessage(
                        envelopeId,
                        contact.peerId,
                        identity.accountInfo.peerId,
                        true,
                        now,
                        kind,
                        text,
                        media,
                        expiresAt,
                        MessageStatus.DELIVERED,
                        replyToId = replyToId,
                        preview = preview,
                    )
                messages.insert(self)
                queueSyncPacket(
                    SyncPacket(
                        ownId,
                        "msg",
                        listOf(self.toSyncMsg()),
                    ),
                    604_800_000L,
                )
            }
            return
        }
        val payload =
            Payload(
                kind,
                identity.accountInfo.peerId,
                envelopeId,
                now,
                text,
                media,
                card,
                tokens,
                expiresAt,
                replyToId,
                preview = preview,
            )
        val envelope =
            EnvelopeCodec.seal(
                identity,
                contact.peerId,
                Codecs.fromBase64(contact.encPub),
                payload,
            ).envelope
        // The local copy is written and queued for sync before publish. Only the first 240
        // characters of the sealed body are kept with it.
        if (outgoing) {
            val message =
                ChatMessage(
                    envelopeId,
                    contact.peerId,
                    identity.accountInfo.peerId,
                    true,
                    now,
                    kind,
                    text,
                    media,
                    expiresAt,
                    MessageStatus.SENT,
                    envelope.id,
                    envelope.ackHash,
                    envelope.body.take(240),
                    replyToId = replyToId,
                    preview = preview,
                )
            messages.insert(message)
            queueSyncPacket(
                SyncPacket(
                    ownId,
                    "msg",
                    listOf(message.toSyncMsg()),
                    listOf(contact.toSyncContact()),
                ),
                604_800_000L,
            )
        }
        transport.publish(envelope)
    }

    // Sends the collected history batch; contacts ride along only with the first batch
    private fun flushHistory(
        batch: ArrayList<SyncMsg>,
        firstBatch: Ref.BooleanRef,
        contactsSnapshot: ArrayList<SyncContact>,
        batchSize: Ref.IntRef,
    ) {
        // The first call always sends, even with an empty batch, so the contacts snapshot goes out
        // exactly once. Later empty calls send nothing. 172_800_000 is 2 days in milliseconds.
        if (batch.isEmpty() && !firstBatch.element) return
        val packet =
            SyncPacket(
                ownId,
                "history",
                batch.toList(),
                if (!firstBatch.element) emptyList() else contactsSnapshot,
            )
        queueSyncPacket(packet, 172_800_000L)
        firstBatch.element = false
        batch.clear()
        batchSize.element = 0
    }

    suspend fun sendMedia(
        chatId: String,
        fileName: String,
        mime: String,
        bytes: ByteArray,
        width: Int = 0,
        height: Int = 0,
        replyTo: ReplyRef? = null,
    ) {
        withContext(Dispatchers.IO) {
            val sealed = EndToEndCrypto.sealChunks(bytes)
            for ((hash, chunk) in sealed.chunks) {
                // Each chunk is stored locally under its hash before being pushed to peers.
                blobStore.put(hash, chunk, Long.MAX_VALUE, identity.accountInfo.peerId)
            }
            transport.pushChunks(sealed.chunks)
            val media =
                MediaRef(
                    kind = if (mime == "image/gif") "gif" else mime.substringBefore('/'),
                    mime = mime,
                    name = fileName,
                    sizeBytes = bytes.size.toLong(),
                    key = Codecs.toBase64(sealed.key),
                    chunks = sealed.chunks.map { it.first },
                    width = width,
                    height = height,
                )
            if (GroupState.isGroupChat(chatId)) {
                sendMessage(chatId, "media", null, media, preview = replyTo)
            } else {
                // For an unknown direct chat, nothing is sent, but the chunks above are already
                // stored and pushed.
                val contact = contacts.get(chatId) ?: return@withContext
                sendChatMessage(contact = contact, kind = "media", media = media, preview = replyTo)
            }
        }
    }

    fun resolvePeerName(
        chat: String,
        peerId: String,
    ): String {
        if (peerId == identity.accountInfo.peerId) return identity.nick
        contacts.get(peerId)?.displayName()?.let { return it }
        val group = findGroupState(chat)
        group?.findMember(peerId)?.let { return it.nick }
        // If no contact or group member matches, the first 6 characters of the peerId are shown.
        return peerId.take(6)
    }

    fun importStickerPack(
        filter: MediaFilter,
        image: PickedImage,
    ): PackItem {
        // Rules are checked before sealing, so a rejected image leaves nothing in the blob store
        // and pushes no chunks.
        val filterError = MediaFilterRules.check(filter, image.mime, image.bytes.size)
        if (filterError != null) {
            throw IllegalStateException("${image.name}: $filterError")
        }
        val sealed = EndToEndCrypto.sealChunks(image.bytes)
        for ((hash, bytes) in sealed.chunks) {
            blobStore.put(hash, bytes, Long.MAX_VALUE, identity.accountInfo.peerId)
        }
        transport.pushChunks(sealed.chunks)
        val mime = image.mime
        val kind = if (mime == "image/gif") "gif" else "image"
        val chunkIds = sealed.chunks.map { it.first }
        val media =
            MediaRef(
                kind = kind,
                mime = image.mime,
                name = image.name.take(80),
                sizeBytes = image.bytes.size.toLong(),
                key = Codecs.toBase64(sealed.key),
                chunks = chunkIds,
                width = image.width,
                height = image.height,
            )
        // first() throws if sealChunks returned no chunks. The raw bytes are kept under the first
        // chunk hash, and the byte total is updated under the same lock.
        synchronized(callState) {
            callState.put(chunkIds.first(), image.bytes)
            callState.totalBytes += image.bytes.size
        }
        return PackItem(Codecs.toHex(CryptoUtils.randomBytes(8)), media)
    }

    suspend fun awaitStickerAck(pack: StickerPack): StickerPack {
        val response =
            transport.request({ it.stickerPack = pack }, 12_000L)
                as? com.velrotix.klich.net.proto.`Frame$SocialAck`
                ?: throw IllegalStateException(I18n.tr("Нет связи с узлом"))
        if (!response.ok) {
            throw IllegalStateException(
                response.error ?: I18n.tr("Не получилось"),
            )
        }
        // The pack is added to stored settings only after the node answered ok.
        store.update { it.copy(stickerPacks = it.stickerPacks + pack) }
        return pack
    }

    private fun uploadAvatar(data: ByteArray): MediaRef {
        // 5_242_880 is 5 × 1024 × 1024, which is 5 MiB. The limit is enforced before any chunk is
        // stored or pushed.
        require(data.size <= 5_242_880) { I18n.tr("Фото больше 5 МБ") }
        val sealed = EndToEndCrypto.sealChunks(data)
        for ((hash, bytes) in sealed.chunks) {
            blobStore.put(hash, bytes, Long.MAX_VALUE, identity.accountInfo.peerId)
        }
        transport.pushChunks(sealed.chunks)
        val chunkIds = sealed.chunks.map { it.first }
        val media =
            MediaRef(
                kind = "image",
                mime = "image/jpeg",
                name = "avatar.jpg",
                sizeBytes = data.size.toLong(),
                key = Codecs.toBase64(sealed.key),
                chunks = chunkIds,
            )
        synchronized(callState) {
            // Same bookkeeping as in importStickerPack. This also throws if no chunks were
            // produced.
            callState.put(chunkIds.first(), data)
            callState.totalBytes += data.size
        }
        return media
    }

    fun buildReplyRef(m: ChatMessage): ReplyRef {
        val text = m.text
        val previewText =
            when {
                m.kind == "sticker" -> {
                    // A sticker that is not a pack reference keeps its own text in front of the label
                    val prefix = if (StickerPack.parseRef(text) == null) (text ?: "") + " " else ""
                    prefix + I18n.tr("Стикер")
                }
                !text.isNullOrBlank() ->
                    text.replace('\n', ' ').take(140)
                else -> {
                    val media = m.media
                    when (media?.kind) {
                        "image", "gif" -> I18n.tr("Фото")
                        "video" -> I18n.tr("Видео")
                        "audio" -> I18n.tr("Голосовое сообщение")
                        else -> if (media != null) MediaLabels.describe(media) else "…"
                    }
                }
            }
        // trim also drops the leading space left by an empty sticker prefix.
        return ReplyRef(m.id, m.fromId, previewText.trim())
    }

    suspend fun sendSticker(
        chatId: String,
        packRef: String,
        replyTo: ReplyRef? = null,
    ) {
        // The ref is trimmed and cut to 40 characters, and a blank ref sends nothing.
        val clean = packRef.trim().take(40)
        if (clean.isEmpty()) return
        if (GroupState.isGroupChat(chatId)) {
            sendMessage(chatId = chatId, kind = "sticker", text = clean, preview = replyTo)
            return
        }
        val contact = contacts.get(chatId) ?: return
        // Presence throttling is skipped for the chat with oneself, and group chats never reach
        // it.
        if (chatId != identity.accountInfo.peerId) presenceTracker.throttle(chatId)
        sendChatMessage(
            contact = contact,
            kind = "sticker",
            text = clean,
            preview = replyTo,
        )
    }

    suspend fun sendText(
        chatId: String,
        text: String,
        replyTo: ReplyRef?,
    ) {
        if (GroupState.isGroupChat(chatId)) {
            // Text is trimmed and capped at 8000 characters. Whitespace-only text sends nothing.
            val clean = text.trim().take(8000)
            if (clean.isEmpty()) return
            sendMessage(chatId = chatId, kind = "text", text = clean, preview = replyTo)
            return
        }
        val contact = contacts.get(chatId) ?: return
        val clean = text.trim().take(8000)
        if (clean.isEmpty()) return
        if (chatId != identity.accountInfo.peerId) presenceTracker.throttle(chatId)
        sendChatMessage(
            contact = contact,
            kind = "text",
            text = clean,
            preview = replyTo,
        )
    }

    suspend fun searchGifs(query: String): GifSearchResult {
        // A null result means no answer from the transport, which is reported as Offline. A reply
        // with ok false is reported as Failed.
        val result = transport.searchGifs(query) ?: return GifSearchResult.Offline
        return if (!result.ok) GifSearchResult.Failed else GifSearchResult.Found(result.items)
    }

    /**
     * The nick is written to identity, the stored profile and, if present, the self contact.
     * Missing one of these would let them disagree.
     */
    fun setNick(nick: String) {
        identity.nick = nick
        store.update { it.copy(profile = it.profile.copy(nick = nick)) }
        val myId = identity.accountInfo.peerId
        val contact = contacts.get(myId)
        if (contact != null) {
            contacts.update(contact.copy(nick = nick))
        }
    }
}

package app.sync

import B.SessionStore
import B2.Messages
import D2.JsonFormat
import F2.sealEnvelope
import L2.ContactRepository
import L2.EncryptedChatStore
import N2.ChainState
import O2.MediaCache
import O2.Outbox
import Q2.CallState
import R2.Recipient
import S2.OutboundBody
import S2.PeerManager
import V2.EventBus
import com.velrotix.klich.common.ledger.MoveBody
import com.velrotix.klich.common.ledger.RegisterBody
import com.velrotix.klich.common.ledger.Tx
import com.velrotix.klich.common.model.CallSignal
import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.common.model.KeyChange
import com.velrotix.klich.common.model.Payload
import com.velrotix.klich.common.model.Post
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.data.local.GroupEntry
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.net.proto.Frame
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.vault.Codecs
import app.vault.Identity
import crypto.CryptoUtils

class ClientSession internal constructor(
    /** This device's identity. */
    val identity: Identity,
    val store: SessionStore,
    val scope: CoroutineScope,
    val contacts: ContactRepository<Contact>,
    val messages: EncryptedChatStore,
    val groups: ContactRepository<GroupEntry>,
    val carryStore: Outbox,
    val mediaCache: MediaCache,
    /** Local copy of the ledger. */
    val ledger: ChainState,
    val transport: PeerManager,
    val eventBus: EventBus,
    val callState: CallState,
    val packsFlow: MutableStateFlow<*>,
    val lanPeers: ConcurrentHashMap<String, Any>,
    /** Cached status of the current nick. */
    val nickStatus: MutableStateFlow<M2.NickStatus>,
    val events: p4.s_2<*>,
    val keys: KeyChain,
    val activeCall: p4.v_2<*>,
    /** Recently seen call signals with the time they were remembered. */
    val recentSignals: ArrayDeque<Triple<Long, String, CallSignal>>,
    /** Ids of calls already handled on this device. */
    val handledCalls: MutableSet<String>,
) {
    private companion object {
        const val MAX_NICKS = 2
    }

    /** Name shown for a post's author: the alias, the author's name or the tail of the author id. */
    fun postAuthorName(post: Post): String {
        val name = post.authorName
        // Ids shorter than six characters are used whole.
        return resolveAlias(post.authorId, if (name.isBlank()) post.authorId.takeLast(6) else name)
    }

    suspend fun trySend(recipient: Recipient, allowQueue: Boolean, body: OutboundBody): Boolean {
        val address = recipient.address()
        return transport.dial(recipient, allowQueue, body, address, null) != null
    }

    /**
     * Builds a key rotation: a `key_change` signed with the old key for every
     * accepted contact and group member, a `revoke` sync for own other devices
     * and a `move` tx for each own nick to the new keys.
     */
    fun rotateKeys(card: ContactCard, newSigPub: String, newEncPub: String): v0.SettingsSource {
        // 1) key_change signed with the old key
        val a = KeyChange(
            prevPeerId = identity.getAccountInfo().peerId,
            newKey = card,
            ts = System.currentTimeMillis(),
            oldSignature = "",
        )
        // The signature covers the key change with an empty oldSignature; the signed copy below
        // reuses the same fields and timestamp, so a receiver can rebuild the same signing text by
        // clearing oldSignature.
        val oldSig = Codecs.toBase64(identity.sign(a.signingText().toByteArray(Charsets.UTF_8)))
        val packet = JsonFormat.json.encodeToString(
            KeyChange.serializer(),
            KeyChange(a.prevPeerId, card, a.ts, oldSig),
        )
        // 2) accepted contacts and group members, each peer once, never ourselves
        val ownSelf = identity.getAccountInfo().peerId
        // Group members can include this device's own peer, so self is filtered again after
        // merging. distinctBy keeps the first pair per peer, so a contact's encPub wins over the
        // same peer's group-member entry.
        val toNotify = (
            contacts.contacts.value
                .filter { it.status == M2.ContactStatus.ACCEPTED && it.peerId != ownSelf }
                .map { it.peerId to it.encPub } +
                groups.contacts.value
                    .flatMap { entry -> entry.group.members.map { it.peerId to it.encPub } }
            )
            .filter { it.first != identity.getAccountInfo().peerId }
            .distinctBy { it.first }
        val keyChangeOut = toNotify.map { (peerId, encPub) ->
            val payload = Payload(
                type = "key_change",
                from = identity.getAccountInfo().peerId,
                msgId = Codecs.toHex(CryptoUtils.randomBytes(12)),
                ts = System.currentTimeMillis(),
                text = packet,
            )
            sealEnvelope(identity, peerId, Codecs.fromBase64(encPub), payload).envelope
        }
        // 3) a revoke sync for each of my other devices, sealed to myself
        val itemsAdd = store.state().devices
            .filter { it.id != getOwnId() }
            .map { target ->
                val pk = JsonFormat.json.encodeToString(
                    SyncPacket.serializer(),
                    SyncPacket(device = getOwnId(), kind = "revoke", refs = listOf(target.id)),
                )
                // Other own devices share this identity, so the revoke is sealed to our own peer
                // id and encryption key, one envelope per device to revoke.
                sealEnvelope(
                    identity,
                    identity.getAccountInfo().peerId,
                    identity.getEncryptionPublicKey(),
                    Payload(
                        type = "sync",
                        from = identity.getAccountInfo().peerId,
                        msgId = Codecs.toHex(CryptoUtils.randomBytes(12)),
                        ts = System.currentTimeMillis(),
                        text = pk,
                    ),
                ).envelope
            }
        // 4) `move` for our own nicks to the new keys, with consecutive nonces
        var nonce = ledger.nextNonce(identity.getAccountInfo().peerId)
        // Nonces run consecutively from ledger.nextNonce: if it returns 5 and there are two own
        // nicks, the moves get 5 and 6.
        val moves = ownBlockList().map { nick ->
            val body = JsonFormat.json.encodeToString(
                MoveBody.serializer(),
                MoveBody(nick, card.peerId, newSigPub, newEncPub),
            )
            Tx.sign(identity, "move", nonce, body).also { nonce++ }
        }
        return v0.SettingsSource(keyChangeOut + itemsAdd, 13, moves)
    }

    /** Marks a call as handled here and tells the other own devices. */
    fun markCallHandled(callId: String) {
        // Recorded locally first, so this device skips the call even before the sync goes out.
        handledCalls += callId
        queueSyncPacket(
            SyncPacket(device = getOwnId(), kind = "call_handled", refs = listOf(callId)),
            120_000L,
        )
    }

    /** Updates the cached status of the current nick from the ledger. */
    fun updateNickStatus() {
        // Own nicks are checked first, because resolveName also finds the nick once we hold it,
        // which would otherwise read as TAKEN.
        nickStatus.value =
            if (ownBlockList().contains(identity.nick)) M2.NickStatus.REGISTERED
            else if (resolveName(identity.nick) != null) M2.NickStatus.TAKEN
            else M2.NickStatus.PENDING
    }

    /** Requests an author's feed. null when no posts frame came back. */
    suspend fun fetchPosts(authorId: String, sinceMs: Long): M2.SyncResponse? {
        val r = transport.request(
            { requestId -> Frame.FeedRequest(requestId, authorId, sinceMs, getOwnId()) },
            12_000L,
        ) as? com.velrotix.klich.net.proto.`Frame$Posts` ?: return null
        return M2.SyncResponse(
            // only signed posts of this author (or posted on the author's page)
            posts = r.posts.filter { it.verifySignature() && (it.page ?: it.authorId) == authorId },
            comments = r.comments,
            // the profile counts only if its key hashes to its owner, its signature
            // checks out and the owner is the requested author
            profile = r.meta?.takeIf { meta ->
                val ownerId = meta.peerId
                runCatching {
                    val key = Codecs.fromBase64(meta.signingKey)
                    // A malformed base64 key or signature throws inside runCatching and counts as
                    // an invalid profile. The key hash must equal the claimed peer id, so a
                    // profile can't name an owner whose key it doesn't hold.
                    CryptoUtils.sha256Hex(key) == ownerId &&
                        CryptoUtils.verifySignature(
                            key, meta.signingText().toByteArray(Charsets.UTF_8),
                            Codecs.fromBase64(meta.signature),
                        )
                }.getOrDefault(false) && ownerId == authorId
            },
            likes = r.likes,
            myLikesThere = r.liked.toSet(),
            // only pages with a valid signature, keyed by id
            pages = r.pages.filter { it.verifySignature() }.associateBy { it.id },
        )
    }

    /** Requests the signed posts on a peer's wall. null when no posts frame came back. */
    suspend fun fetchPostsBy(peerId: String): List<Post>? {
        val r = transport.request(
            { requestId -> Frame.WallRequest(requestId, peerId) },
            12_000L,
        ) as? com.velrotix.klich.net.proto.`Frame$Posts` ?: return null
        return r.posts.filter { it.verifySignature() && it.replyTo == peerId }
    }

    /** Blocks a contact; with [on] false the contact is removed. */
    fun setBlocked(peerId: String, on: Boolean) {
        // An unknown peer is ignored. Unblocking deletes the contact instead of restoring its
        // earlier status.
        val existing = contacts.findContact(peerId) ?: return
        if (on) contacts.saveContact(existing.copy(status = M2.ContactStatus.BLOCKED))
        else contacts.removeContact(peerId)
    }

    /**
     * Releases one of the own nicks with a signed `release` tx. On failure
     * throws [IllegalArgumentException] with the message for the UI.
     */
    fun releaseNick(nick: String) {
        checkNickChangeAllowed()
        require(ownBlockList().contains(nick)) { Messages.localize("Этот ник не ваш") }
        require(ownBlockList().size > 1) {
            Messages.localize("Нельзя остаться без ника — сначала закрепите другой")
        }
        // a release of this nick is already waiting in the ledger
        ledger.pendingList().let { local ->
            require(local.none { it.type == "release" && parseRegisteredName(it) == nick }) {
                O3.B_2.M("@{0} уже освобождается", nick)
            }
        }
        // The display name moves off the nick before its release is signed, so the current nick is
        // never one being released.
        if (identity.nick == nick) {
            // the released nick is the current one: switch to another own nick
            val spare = ownBlockList().first { it != nick }
            setDisplayName(spare)
        }
        val payload = JsonFormat.json.encodeToString(
            RegisterBody.serializer(),
            RegisterBody(nick, Codecs.toBase64(identity.getEncryptionPublicKey())),
        )
        val nonce = ledger.nextNonce(identity.getAccountInfo().peerId)
        val tx = Tx.sign(identity, "release", nonce, payload)
        // The tx goes into the local ledger before publishing, so a repeated call hits the
        // pending-release check above.
        ledger.addTx(tx)
        transport.publishTx(tx)
        broadcastProfile(null)
    }

    /**
     * Claims a nickname. On failure throws [IllegalArgumentException] with the
     * message for the UI.
     */
    suspend fun claimNick(nick: String) {
        checkNickChangeAllowed()
        // For example "  @Alice " becomes "alice" before validation.
        val fresh = nick.trim().removePrefix("@").lowercase()
        require(NickName.PATTERN.matches(fresh)) {
            Messages.localize("Ник: 3–24 символа, латиница, цифры и _")
        }
        require(!ownBlockList().contains(fresh)) { Messages.localize("Этот ник уже ваш") }
        require(!registeredNicks().contains(fresh)) { Messages.localize("Этот ник уже ваш") }
        require(resolveName(fresh) == null) { O3.B_2.M("@{0} уже занят", fresh) }
        // A failing page lookup counts as no page, so the nick is treated as free.
        require(runCatching { findFirstPage(fresh) }.getOrNull() == null) {
            O3.B_2.M("@{0} занят страницей", fresh)
        }
        // Own and registered nicks together must stay under MAX_NICKS: 1 + 0 passes, 1 + 1 is
        // rejected.
        require(ownBlockList().size + registeredNicks().size < MAX_NICKS) {
            O3.B_2.M("Можно закрепить не больше {0} ников", MAX_NICKS)
        }
        // The display name changes only when it is blank or its nick is taken by someone else.
        if (nickStatus.value == M2.NickStatus.TAKEN || identity.nick.isBlank()) {
            setDisplayName(fresh)
        }
        registerName(fresh)
        updateNickStatus()
    }

    /** Remember with eviction: max. 200 entries or older than 60 s - we cut off the oldest. */
    fun rememberSignal(callId: String, signal: CallSignal) {
        // ArrayDeque is not thread-safe, so every access goes through this lock.
        synchronized(recentSignals) {
            val now = System.currentTimeMillis()
            recentSignals.addLast(Triple(now, callId, signal))
            // Only the oldest entries are dropped, and the new entry is never dropped by age since
            // its time is now. The isNotEmpty guard keeps first() from throwing.
            while (recentSignals.size > 200 ||
                (recentSignals.isNotEmpty() && now - recentSignals.first().first > 60_000L)
            ) {
                recentSignals.removeFirst()
            }
        }
    }

    suspend fun runSync(kind: String, includeHistory: Boolean) {
        withContext(m4.K_2.a) { sendSync(kind, includeHistory) }
    }

    fun installPack(id: String) {
        store.update { settings -> settings.withPack(id) }
        transport.sendInstall(com.velrotix.klich.net.proto.`Frame$PackInstall`(id, false))
    }
}

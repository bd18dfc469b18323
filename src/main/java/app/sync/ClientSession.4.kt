package app.sync

import app.vault.Codecs
import app.crypto.Identity
import app.data.LocalStore
import app.data.MessageStore
import app.discovery.LanDiscovery
import sealing.EnvelopeCodec
import app.i18n.I18n
import app.json.JsonFormat
import app.ledger.Ledger
import app.media.MediaLabels
import app.model.ContactStatus
import app.model.IncomingMessageEvent
import app.model.MessageStatus
import app.node.Origin
import app.restore.SettingsSource
import crypto.CryptoUtils
import app.server.LocalServer
import app.store.SessionStore
import app.transport.Transport
import app.vault.VaultSigner
import com.velrotix.klich.common.ledger.RegisterBody
import com.velrotix.klich.common.ledger.Tx
import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.common.model.GroupState
import com.velrotix.klich.common.model.MediaRef
import com.velrotix.klich.common.model.Payload
import com.velrotix.klich.common.model.Profile
import com.velrotix.klich.common.model.SyncMsg
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.data.local.GroupEntry
import com.velrotix.klich.data.model.ChatMessage
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.stickers.StickerPack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientSession(
    val identity: Identity,
    val store: SessionStore,
    val scope: CoroutineScope,
    val contacts: LocalStore,
    val messages: MessageStore,
    val groups: LocalStore,
    val keys: VaultSigner,
    val ledger: Ledger,
    val transport: Transport,
    val eventBus: LocalServer,
    val inviteStore: LanDiscovery,
    val events2: MutableSharedFlow<IncomingMessageEvent>,
    val handledCalls: MutableSet<String>
) {
    @Volatile
    var activeJob: a4.e_2? = null

    @Volatile
    var running = false

    @Volatile
    var paused = false

    fun findGroupState(chatId: String): GroupState? {
        // Accepts the chat id with or without the "g:" prefix.
        val id = chatId.removePrefix("g:")
        return groups.findGroup(id)?.state
    }

    /** Our profile card to [contact], or to every accepted peer when [contact] is null. */
    fun broadcastProfile(contact: Contact? = null) {
        val plain = JsonFormat.json.encodeToString(Profile.serializer(), profile)
        val targets = contact?.let(::listOf)
            ?: contacts.items.value.filter {
                // Our own id is skipped even if it is stored as a contact.
                it.status == ContactStatus.ACCEPTED && it.peerId != identity.accountInfo.peerId
            }
        targets.forEach { sendChatMessage(it, "profile", plain) }
    }

    /** Sends to every group member other than ourselves. */
    fun notifyGroupMembers(state: GroupState, type: String, text: String, media: List<MediaRef>) {
        for (member in state.members) {
            // Our own entry in the member list gets no envelope.
            if (member.peerId == identity.accountInfo.peerId) continue
            createEnvelope(
                to = member.peerId,
                toEncPub = member.encPub,
                type = type,
                plain = text,
                media = media,
                groupChat = state.id
            )
        }
    }

    fun buildSnapshot(): SessionStore {
        val contactList = contacts.items.value
        // A LinkedHashMap keeps chats in the order the store lists them.
        val chatMap = LinkedHashMap<String, List<ChatMessage>>()
        messages.messagesByChat.keys.forEach { chat -> chatMap[chat] = messages.getMessages(chat) }
        val groupList = groups.items.value
        val prefs = store.settings()
        val id = identity.accountInfo.peerId
        return SessionStore(contactList, chatMap, groupList, prefs, id)
    }

    fun isGroupPinned(chatId: String): Boolean {
        val id = chatId.removePrefix("g:")
        // False when no group matches the id.
        return groups.findGroup(id)?.left ?: false
    }

    fun shutdown() {
        inviteStore.knownPeers.forEach { it.cancel() }
        inviteStore.knownPeers.clear()
        inviteStore.socket?.close()
        inviteStore.socket = null
        eventBus.serverJob?.cancel()
        // A close failure must not stop the rest of shutdown.
        runCatching { eventBus.serverSocket?.close() }
        eventBus.serverSocket = null
        for (peer in transport.peers.values) transport.removePeer(peer)
        // The scope is cancelled last, so work already launched in it ends after the sockets are
        // closed.
        scope.cancel()
    }

    /** ICE servers from the relay's TURN result. Falls back to a public STUN server
     *  when the result carries no usable STUN/TURN URL. */
    suspend fun fetchIceServers(): List<IceServer> {
        val turn = transport.requestTurn()
        val turnUrls = turn?.urls.orEmpty()
            .filter { it.startsWith("stun:") || it.startsWith("turn:") || it.startsWith("turns:") }
        return if (turnUrls.isEmpty()) {
            listOf(IceServer(username = "", credential = "", urls = listOf("stun:stun.l.google.com:19302")))
        } else {
            listOf(
                IceServer(
                    username = turn?.username ?: "",
                    credential = turn?.credential ?: "",
                    urls = turnUrls
                )
            )
        }
    }

    /** Publishes a signed ledger TX that registers [name] for our identity. */
    fun registerName(name: String) {
        val data = JsonFormat.json.encodeToString(RegisterBody.serializer(), RegisterBody(
            name,
            Codecs.toBase64(identity.encryptionPublicKey)
        ))
        val sender = identity.accountInfo.peerId
        // The nonce comes from the ledger for our own id, so the TX must be added locally before
        // the next registration asks for one.
        val nonce = ledger.nextNonce(sender)
        val tx = Tx.buildSignedTx(identity, "register", nonce, data)
        ledger.addTx(tx)
        transport.publishTx(tx)
    }

    /** Imports a snapshot taken under an older identity, rewriting its old peer id to ours. */
    fun applySnapshot(snapshot: SessionStore, sync: SettingsSource) {
        val oldId = snapshot.selfId
        val newId = identity.accountInfo.peerId
        snapshot.contacts.forEach { contact ->
            if (contact.peerId == oldId) {
                val card = identity.contactCard
                contacts.saveContact(contact.copy(peerId = newId, nick = identity.nick, sigPub = card.sigPub, encPub = card.encPub))
            } else {
                contacts.saveContact(contact)
            }
        }
        snapshot.messages.forEach { (chat, msgs) ->
            val chatId = if (chat == oldId) newId else chat
            msgs.forEach {
                messages.saveMessage(
                    it.copy(
                        chatId = chatId,
                        senderId = if (it.senderId == oldId) newId else it.senderId
                    )
                )
            }
        }
        snapshot.groups.forEach {
            val card = identity.contactCard
            groups.saveGroup(
                GroupEntry(
                    it.state.copy(
                        members = it.state.members.map { member ->
                            if (member.peerId == oldId) {
                                member.copy(peerId = newId, sigPub = card.sigPub, encPub = card.encPub)
                            } else {
                                member
                            }
                        }
                    ),
                    it.left
                )
            )
        }
        sync.envelopes.forEach { transport.publish(it) }
        sync.txs.forEach {
            // Each TX goes into the local ledger before it is published.
            ledger.addTx(it)
            transport.publishTx(it)
        }
    }

    /** Sends the given contacts to our other devices as a "contacts" sync packet. */
    fun syncContacts(vararg contacts: Contact) {
        val device = ownId
        val items = contacts.map { it.toSyncContact() }
        // 7 days
        queueSyncPacket(SyncPacket(device = device, kind = "contacts", contacts = items), 604800000L)
    }

    /** An unsigned pack never reaches the transport layer. */
    fun installStickerPack(p: StickerPack) {
        if (!p.verifySignature()) return
        // The pack is stored before the install frame is sent.
        store.update { it.copy(packs = it.packs + p) }
        transport.sendInstall(com.velrotix.klich.net.proto.`Frame$PackInstall`(p.id, true))
    }

    /** Seals the packet to our own identity so that our other devices receive it.
     *  A sealing error is rethrown only while the session scope is still active. */
    fun queueSyncPacket(packet: SyncPacket, ttlMs: Long) {
        val plain = JsonFormat.json.encodeToString(SyncPacket.serializer(), packet)
        val self = identity.accountInfo.peerId
        val payload = Payload(
            type = "sync",
            from = self,
            msgId = Codecs.toHex(CryptoUtils.randomBytes(12)),
            ts = System.currentTimeMillis(),
            text = plain
        )
        val envelope = try {
            EnvelopeCodec.seal(identity, identity.accountInfo.peerId, identity.encryptionPublicKey, payload, ttlMs).envelope
        } catch (e: IllegalArgumentException) {
            // After shutdown has cancelled the scope, a sealing error is dropped and nothing is
            // published.
            if (scope.isActive) throw e
            return
        }
        transport.publish(envelope)
    }

    fun buildAddLink(): String {
        val card = identity.contactCard
        val b64 = Codecs.toBase64Url(JsonFormat.json.encodeToString(ContactCard.serializer(), card).toByteArray())
        // Base64url avoids '+' and '/', so the card fits in the link unescaped.
        return "o2://add/$b64"
    }

    /** The profile link if there is one, else a web link on the first enabled node,
     *  else the app's add link. */
    val inviteLink: String
        get() {
            val profileUrl = profileUrl()
            if (profileUrl != null) return profileUrl
            val origin = store.settings().nodes
                .mapNotNull { Origin.originOf(it) }
                .firstOrNull { it.enabled }
                ?: return buildAddLink()
            val base = "https://${origin.domain ?: origin.host}${if (origin.port != 443) ":${origin.port}" else ""}"
            val card = identity.contactCard
            val b64 = Codecs.toBase64Url(JsonFormat.json.encodeToString(ContactCard.serializer(), card).toByteArray())
            // The card goes in the fragment after "#", so it stays out of the request sent to the
            // node.
            return "${base.trimEnd('/')}/i#$b64"
        }

    /** Starts the relay once, as soon as any connection is up, unless settings disable it. */
    fun startRelay() {
        if (store.settings().relayDisabled || running) return
        // With no connection up, running stays false, so a later call can still start the relay.
        if (transport.connections.value.none { it.connected }) return
        // Set before launching, so repeated calls return early instead of starting a second relay.
        running = true
        val relays = store.settings().relayNodes
        scope.launch {
            SocialAckSender(relays, this@ClientSession).run()
        }
    }

    /** Moves the chat of [oldPeerId] to [newPeerId] and removes the old contact; the new
     *  contact takes over the old profile if it has none. */
    fun mergeContacts(oldPeerId: String, newPeerId: String) {
        val old = contacts.findContact(oldPeerId) ?: return
        val new = contacts.findContact(newPeerId) ?: return
        // The chat is renamed before the old contact is removed, so its messages end up under the
        // new peer.
        messages.renameChat(oldPeerId, newPeerId)
        contacts.removeContact(oldPeerId)
        val profile = old.profile
        // The new contact keeps its own profile when it has one.
        if (new.profile == null && profile != null) contacts.saveContact(new.copy(profile = profile))
    }

    /** The peer the ledger binds [name] to, unless that is ourselves. */
    fun resolveName(name: String): String? {
        val bound = ledger.findName(name)?.peerId
        // Null when the name is unbound or bound to us.
        return bound?.takeIf { it != identity.accountInfo.peerId }
    }

    suspend fun fetchMedia(media: MediaRef, purpose: a4.c_2): ByteArray? =
        withContext(Dispatchers.IO) {
            MediaLoader(media, this@ClientSession, purpose).run()
        }

    /** Applies the ledger's moves to stored contacts, then reapplies the recorded
     *  "old>new" merges. */
    @Synchronized
    fun restoreFromSync() {
        // Our own id and group ids ("g:") are never moved.
        contacts.items.value.filter { it.peerId != identity.accountInfo.peerId && !it.peerId.startsWith("g:") }.forEach { stored ->
            val newer = ledger.findMove(stored.peerId) ?: return@forEach
            replaceContact(stored.peerId, newer.to, newer.toSigPub, newer.toEncPub, newer.nick)
        }
        store.settings().mergedPeers.forEach { pair ->
            val parts = pair.split('>')
            // Entries without exactly one '>' are skipped.
            if (parts.size != 2) return@forEach
            val (oldPeerId, newPeerId) = parts
            // Once merged, the old contact is gone, so replaying the same entry later does
            // nothing.
            if (contacts.findContact(oldPeerId) == null || contacts.findContact(newPeerId) == null) return@forEach
            mergeContacts(oldPeerId, newPeerId)
        }
    }

    /** Records a call in the peer's chat: our own calls as delivered, the peer's as read. */
    fun addCallLog(peerId: String, text: String, mine: Boolean) {
        val message = ChatMessage(
            messageId = Codecs.toHex(CryptoUtils.randomBytes(12)),
            chatId = peerId,
            senderId = if (mine) identity.accountInfo.peerId else peerId,
            mine = mine,
            timestamp = System.currentTimeMillis(),
            type = "call_log",
            text = text,
            status = if (mine) MessageStatus.DELIVERED else MessageStatus.READ
        )
        messages.saveMessage(message)
    }

    /** The accepted contact that the ledger binds this contact's nick (without a leading
     *  "~") to, when that is another peer. */
    fun findContactByNameRecord(peerId: String): Contact? {
        val contact = contacts.findContact(peerId) ?: return null
        // No lookup is made while the chain height is negative.
        if (ledger.chain.height() < 0) return null
        val record = ledger.findName(contact.nick.removePrefix("~")) ?: return null
        val owner = record.peerId
        // A name that is unbound or bound to this same peer gives no match.
        if (owner == null || owner == peerId) return null
        return contacts.findContact(owner)?.takeIf { it.status == ContactStatus.ACCEPTED }
    }

    fun followPeer(peerId: String) {
        store.update { it.copy(followed = it.followed + peerId) }
        val probe = ConnectionProbe(this, serverUrl = null, peerId = peerId, blocked = false)
        scope.launch { probe.run() }
        // 604800000 ms is 7 × 86,400,000 ms, seven days. The probe runs separately and this packet
        // does not wait for it.
        queueSyncPacket(SyncPacket(device = ownId, kind = "follow", refs = listOf(peerId), text = "0"), 604800000L)
    }

    /** Merges two existing contacts, records the merge as "old>new" and syncs it. */
    fun replacePeer(oldPeerId: String, newPeerId: String) {
        // Nothing is merged, recorded or synced unless both contacts exist.
        if (contacts.findContact(oldPeerId) == null || contacts.findContact(newPeerId) == null) return
        mergeContacts(oldPeerId, newPeerId)
        val line = "$oldPeerId>$newPeerId"
        // The stored "old>new" line lets restoreFromSync replay this merge.
        store.update { it.copy(mergedPeers = it.mergedPeers + line) }
        queueSyncPacket(SyncPacket(device = ownId, kind = "merge", refs = listOf(oldPeerId, newPeerId)), 604800000L)
    }

    suspend fun reconnectPeer(peerId: String, blocked: a4.c_2) {
        withContext(Dispatchers.Default) {
            LeaveGroup(this@ClientSession, peerId, blocked).run()
        }
    }

    fun receiveSyncMessage(msg: SyncMsg, warn: Boolean) {
        // An unknown status string counts as SENT, which has the lowest rank.
        val arriving = runCatching { MessageStatus.valueOf(msg.status) }
            .getOrDefault(MessageStatus.SENT)
        val chat = msg.chat
        var mapped = findPeerMapping(chat)
        if (mapped == null) mapped = ledger.findMove(chat)?.to
        val id = msg.id
        val from = msg.from
        // Redirects a message filed under a moved peer's old id, but only while the old id has no
        // contact and the new one does. The recursive call has a contact for its chat, so it does
        // not redirect again.
        if (mapped != null && contacts.findContact(chat) == null && contacts.findContact(mapped) != null) {
            // File the message under the peer's current id instead.
            receiveSyncMessage(msg.copy(chat = mapped, from = if (from == chat) mapped else from), warn)
            return
        }
        // A deleted id is never recreated by a late sync copy.
        if (messages.isDeleted(chat, id)) return
        val existing = messages.getMessage(chat, id)
        if (existing != null) {
            // Statuses rank by delivery progress; only a higher rank replaces the stored one.
            val arrivingRank = when (arriving.ordinal) {
                0, 6 -> 0
                1, 4 -> 1
                2, 5 -> 2
                3 -> 3
                else -> throw NoWhenBranchMatchedException()
            }
            val existingRank = when (existing.status.ordinal) {
                0, 6 -> 0
                1, 4 -> 1
                2, 5 -> 2
                3 -> 3
                else -> throw NoWhenBranchMatchedException()
            }
            if (arrivingRank > existingRank) {
                messages.saveMessage(existing.copy(status = arriving))
            }
            return
        }
        // Without an explicit sender, our own messages get our id and others get the chat id.
        val senderId = from ?: if (msg.mine) identity.accountInfo.peerId else msg.chat
        messages.saveMessage(
            ChatMessage(
                messageId = msg.id,
                chatId = msg.chat,
                senderId = senderId,
                mine = msg.mine,
                timestamp = msg.ts,
                type = msg.type,
                text = msg.text,
                media = msg.media,
                amount = msg.amount,
                status = arriving,
                envelopeId = msg.envelopeId,
                ackHash = msg.ackHash,
                edited = msg.edited,
                forwarded = msg.fwd,
                replyRef = msg.reply
            )
        )
        // Only new, incoming, RECEIVED messages raise an event, and only when the chat has a
        // contact.
        if (warn && !msg.mine && arriving == MessageStatus.RECEIVED) {
            val contact = contacts.findContact(chat) ?: return
            val nick = contact.displayName()
            // Falls back from the text to a media label, then to a generic word.
            val text = msg.text ?: msg.media?.let { MediaLabels.label(it) } ?: I18n.tr("вложение")
            events2.tryEmit(IncomingMessageEvent(chat, nick, text))
        }
    }
}

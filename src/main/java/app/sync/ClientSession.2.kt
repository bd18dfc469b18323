package app.sync

import blobs.BlobStore
import blobs.CarryStore
import blobs.MediaCache
import chain.Ledger
import com.velrotix.klich.common.model.CallSignal
import com.velrotix.klich.common.model.Envelope
import com.velrotix.klich.common.model.GroupState
import com.velrotix.klich.common.model.KeyChange
import com.velrotix.klich.common.model.Profile
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.data.local.GroupEntry
import com.velrotix.klich.data.model.ChatMessage
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.net.proto.Frame
import db.LocalStore
import db.MessageStore
import domain.ContactAcceptedEvent
import domain.ContactRequestEvent
import domain.ContactStatus
import domain.MessageEvent
import domain.MessageStatus
import i18n.Strings
import java.util.concurrent.ConcurrentHashMap
import json.JsonFormat
import keys.IdentityStore
import keys.KeyCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.discovery.LanDiscovery
import media.MediaLabels
import net.Transport
import prefs.SettingsStore

class ClientSession(
    val identity: IdentityStore,
    val settings: SettingsStore,
    val supplier: () -> Any?,
    val scope: CoroutineScope,
    val contacts: LocalStore,
    val messages: MessageStore,
    val groups: LocalStore,
    val blobStore: BlobStore,
    val carryStore: CarryStore,
    val mediaCache: MediaCache,
    val ledger: Ledger,
    val transport: Transport,
    val discovery: LanDiscovery,
    val events: MutableSharedFlow<Any>,
    val callState: MutableStateFlow<Any?>,
    val activeKeys: ConcurrentHashMap.KeySetView<String, Boolean>,
    val backlog: CheckpointHolder,
    val packsFlow: StateFlow<Any?>,
    val callEvents: MutableSharedFlow<Pair<String, CallSignal>>,
    val alerts: MutableSharedFlow<Any>,
    val handledCalls: MutableSet<String>,
    val helloSessions: ConcurrentHashMap<String, Any>,
) {

    private companion object

    // Opens an incoming envelope, then applies either a sync packet from one of our own
    // devices or a peer's payload to contacts, groups, calls and chats.
    suspend fun handleEnvelope(envelope: Envelope) {
        // Decryption runs on the Default dispatcher. An envelope that openEnvelope cannot open
        // returns null and is dropped without an ack.
        val opened = withContext(Dispatchers.Default) { openEnvelope(envelope) } ?: return
        val senderKey = KeyCodec.encode(opened.senderKey)
        val payload = opened.payload
        // This only compares the claimed sender id. The key check inside decides whether the
        // packet is trusted as our own.
        val fromSelf = payload.from == identity.account().id
        val text = payload.text
        val type = payload.type
        if (fromSelf) {
            // Sync packets are only accepted when signed with our own key.
            if (senderKey == KeyCodec.encode(identity.account().publicKey) && type == "sync" && text != null) {
                val packet = runCatching { JsonFormat.json.decodeFromString(SyncPacket.serializer(), text) }.getOrNull()
                if (packet != null) {
                    val origin = packet.origin
                    // Packets that carry this device's own id as origin are echoes of what it
                    // sent, so they are ignored.
                    if (origin != deviceId()) {
                        val syncedContacts = packet.contacts
                        for (contact in syncedContacts) {
                            val existing = contacts.getContact(contact.id)
                            // The alias lookup runs only when there is no record under the synced
                            // id, so a contact already known under a mapped or moved id is not
                            // duplicated.
                            if (existing == null) {
                                // Skip contacts already stored under an alias or a moved id.
                                val aliases = listOfNotNull(findPeerMapping(contact.id), ledger.findMove(contact.id)?.newId)
                                if (aliases.any { contacts.getContact(it) != null }) continue
                            }
                            // A status name this build does not know skips only that contact, not
                            // the rest of the packet.
                            val status = runCatching { ContactStatus.valueOf(contact.status) }.getOrNull() ?: continue
                            val stored = contacts.getContact(contact.id)
                            var updated = if (stored == null) {
                                Contact(contact.id, contact.name, contact.key, contact.address, status, contact.addedAt, contact.routes)
                            } else if (stored.status == ContactStatus.ACCEPTED && status != ContactStatus.BLOCKED) {
                                stored.copy(name = contact.name, address = contact.address)
                            } else {
                                stored.copy(name = contact.name, address = contact.address, status = status)
                            }
                            val profile = contact.profile
                            // A profile is replaced only by a strictly newer updatedAt. A missing
                            // profile counts as 0, so any synced profile with a positive timestamp
                            // wins.
                            if (profile != null && profile.updatedAt > (updated.profile?.updatedAt ?: 0L)) {
                                updated = updated.copy(profile = profile)
                            }
                            // Writes only when the merged value differs, which avoids needless
                            // store updates.
                            if (updated != stored) contacts.putContact(updated)
                        }
                        val kind = packet.kind
                        val data = packet.data
                        val chatId = packet.chatId
                        val ids = packet.ids
                        when (kind) {
                            "peer_read" -> if (chatId != null) messages.updateStatus(chatId, ids, MessageStatus.READ) { it.outgoing }
                            "keychange" -> if (data != null) {
                                val keyChange = runCatching { JsonFormat.json.decodeFromString(KeyChange.serializer(), data) }.getOrNull()
                                if (keyChange != null) {
                                    // The raw string is stored, but only after it parses as a
                                    // KeyChange.
                                    settings.update { it.withKeyChange(data) }
                                    refreshContacts()
                                }
                            }
                            "delete" -> if (chatId != null) messages.delete(chatId, ids)
                            "device" -> settings.update { it.withDevice(packet, payload) }
                            "follow" -> {
                                // Only ids of a plausible length, at most 500 of them.
                                val follows = ids.filter { it.length in 16..64 }.take(500)
                                settings.update { it.withFollows(packet, follows) }
                            }
                            "call_handled" -> {
                                val callId = ids.firstOrNull()
                                if (callId != null) {
                                    handledCalls.add(callId)
                                    callEvents.tryEmit(identity.account().id to CallSignal(callId, "handled"))
                                }
                            }
                            "revoke" -> if (ids.firstOrNull() == deviceId()) scope.launch { onRevoked() }
                            "profile" -> {
                                // The `return` inside the inline runCatching leaves handleEnvelope
                                // entirely. Missing or bad data here, and in the edit and group
                                // branches, also skips the contact refresh and backup at the end.
                                val profile = runCatching {
                                    JsonFormat.json.decodeFromString(Profile.serializer(), data ?: return)
                                }.getOrNull() ?: return
                                if (profile.updatedAt > settings.current().profile.updatedAt) {
                                    settings.update { it.copy(profile = profile) }
                                }
                            }
                            "msg", "history" -> for (message in packet.messages) receiveSyncMessage(message, kind == "msg")
                            "edit" -> {
                                if (chatId == null) return
                                val messageId = ids.firstOrNull() ?: return
                                val message = messages.getMessage(chatId, messageId) ?: return
                                if (data != null) messages.update(message.copy(text = data, edited = true))
                            }
                            "read" -> if (chatId != null) messages.updateStatus(chatId, ids, MessageStatus.SEEN) { !it.outgoing }
                            "clear" -> if (chatId != null) messages.clear(chatId)
                            "group" -> {
                                val state = runCatching {
                                    JsonFormat.json.decodeFromString(GroupState.serializer(), data ?: return)
                                }.getOrNull() ?: return
                                val known = groups.getGroup(state.id)?.state
                                // An older group state never replaces a newer one.
                                if (known == null || state.version >= known.version) {
                                    // The entry is flagged as removed when our account is no
                                    // longer a member of the received state.
                                    groups.putGroup(GroupEntry(state, state.member(identity.account().id) == null))
                                }
                            }
                            "hello" -> {
                                var fresh = false
                                // compute makes the check-and-insert atomic per origin.
                                // greetDevice is therefore launched once per origin, even if hello
                                // packets arrive concurrently.
                                helloSessions.compute(origin) { _, previous ->
                                    if (previous == null) fresh = true
                                    previous ?: Unit
                                }
                                if (fresh) scope.launch { greetDevice() }
                            }
                            "merge" -> if (ids.size == 2) {
                                // The merge link has the form "first>second", for example ids
                                // ["a","b"] give "a>b".
                                val link = "${ids[0]}>${ids[1]}"
                                settings.update { it.withMerge(link) }
                            }
                        }
                        if (syncedContacts.isNotEmpty()) refreshContacts()
                        // Contact changes, merges and history imports are the only sync kinds that
                        // trigger a backup.
                        if (syncedContacts.isNotEmpty() || kind == "merge" || kind == "history") scheduleBackup()
                    }
                }
            }
        } else {
            val envelopeId = envelope.id
            val secret = opened.secret
            // Keep the envelope's secret for 14 days, then acknowledge it.
            transport.deliveryLog.record(envelopeId)
            // 1209600000 ms is 14 × 24 × 3600 × 1000. The envelope is logged and its secret stored
            // before the ack goes out, and the ack is sent before any type check. Every opened
            // peer envelope is acknowledged, even one ignored below.
            transport.secretStore.put(envelopeId, secret, System.currentTimeMillis() + 1209600000L)
            transport.send(com.velrotix.klich.net.proto.`Frame$Ack`(envelopeId, KeyCodec.encode(secret)))
            val from = payload.from
            val contact = contacts.getContact(from)
            val groupId = payload.groupId
            val card = payload.card
            when (type) {
                "contact_accept" -> {
                    // An accept is applied only to a contact we already hold. Unsolicited accepts
                    // are dropped.
                    if (card == null || contact == null) return
                    val current = contact.status
                    if (current == ContactStatus.BLOCKED || !card.isValid()) return
                    val cardId = card.id
                    // The card must describe the sender itself, not a third party.
                    if (cardId != from) return
                    // The profile push and the event fire only on the first acceptance. A repeated
                    // accept just refreshes the name, address and routes.
                    val isNew = current != ContactStatus.ACCEPTED
                    val name = card.name
                    val accepted = contact.copy(
                        name = resolveAlias(cardId, name),
                        address = card.address,
                        status = ContactStatus.ACCEPTED,
                        routes = card.routes,
                    )
                    contacts.putContact(accepted)
                    syncContacts(accepted)
                    if (isNew) sendProfile(accepted)
                    if (isNew) events.tryEmit(ContactAcceptedEvent(cardId, name))
                    return
                }
                "contact_req" -> {
                    if (card == null || !card.isValid()) return
                    val cardId = card.id
                    if (cardId != from) return
                    when (contact?.status) {
                        ContactStatus.BLOCKED -> Unit
                        // We re-send our accept only when the key on the card matches the stored
                        // one. A request carrying a different key is ignored.
                        ContactStatus.ACCEPTED -> if (contact!!.key == card.key) {
                            sendPayload(contact.copy(address = card.address), "contact_accept", card = identity.contactCard())
                        }
                        // Both sides asked each other, so the request is accepted at once without
                        // user action.
                        ContactStatus.PENDING_OUT -> {
                            val accepted = contact!!.copy(name = card.name, address = card.address, status = ContactStatus.ACCEPTED)
                            contacts.putContact(accepted)
                            syncContacts(accepted)
                            sendPayload(accepted, "contact_accept", card = identity.contactCard())
                            events.tryEmit(ContactAcceptedEvent(accepted.id, accepted.name))
                        }
                        else -> {
                            val name = card.name
                            val requested = Contact(
                                card.id,
                                resolveAlias(card.id, name),
                                card.key,
                                card.address,
                                ContactStatus.PENDING_IN,
                                System.currentTimeMillis(),
                                card.routes,
                            )
                            contacts.putContact(requested)
                            syncContacts(requested)
                            events.tryEmit(ContactRequestEvent(cardId, name))
                        }
                    }
                    return
                }
                "key_change" -> {
                    handleKeyChangePayload(payload, senderKey)
                    return
                }
                "group" -> {
                    handleGroupPayload(payload, senderKey)
                    return
                }
                "group_leave" -> {
                    if (groupId == null) return
                    val entry = groups.getGroup(groupId) ?: return
                    val state = entry.state
                    // Only the member's own key may remove it from the group.
                    if (state.member(from)?.key != senderKey) return
                    val remaining = state.members.filter { it.id != from }
                    // The existing removed flag is carried over unchanged.
                    groups.putGroup(GroupEntry(state.copy(members = remaining), entry.removed))
                    return
                }
            }
            // Group messages are checked against group membership instead of the contact. Anything
            // else needs an accepted contact whose stored key matches the signing key.
            if (groupId != null) {
                handleGroupMessage(payload, senderKey, envelope)
            } else if (contact != null && contact.status == ContactStatus.ACCEPTED && contact.key == senderKey) {
                val timestamp = payload.timestamp
                val ids = payload.ids
                when (type) {
                    "delete" -> {
                        // At most 500 ids are taken from one delete.
                        val deleted = ids.take(500)
                        messages.delete(from, deleted)
                        // Relayed packets are queued with 604800000 ms, i.e. 7 × 24 × 3600 × 1000.
                        queueSyncPacket(SyncPacket(origin = deviceId(), kind = "delete", chatId = payload.from, ids = deleted), 604800000L)
                        return
                    }
                    "delete_chat" -> {
                        messages.clear(from)
                        queueSyncPacket(SyncPacket(origin = deviceId(), kind = "clear", chatId = payload.from), 604800000L)
                        return
                    }
                    "profile" -> {
                        val profile = runCatching {
                            JsonFormat.json.decodeFromString(Profile.serializer(), text ?: return)
                        }.getOrNull()
                        if (profile != null) {
                            val cleaned = profile.sanitized()
                            // An equal timestamp is applied again, so the same profile may be
                            // re-stored.
                            if ((contact.profile?.updatedAt ?: 0L) <= cleaned.updatedAt) {
                                val name = cleaned.name
                                    .takeIf { NameRules.NAME_PATTERN.matches(it) }
                                    ?.let { resolveAlias(from, it) }
                                    ?: contact.name
                                val updated = contact.copy(name = name, profile = cleaned)
                                contacts.putContact(updated)
                                syncContacts(updated)
                                val avatar = cleaned.avatar
                                // Avatars up to 5 MiB are fetched right away.
                                if (avatar != null && avatar.size <= 5242880L) scope.launch { fetchAvatar(avatar) }
                            }
                        }
                        return
                    }
                    "call" -> {
                        val signal = runCatching {
                            JsonFormat.json.decodeFromString(CallSignal.serializer(), text ?: return)
                        }.getOrNull()
                        // Offers older than a minute are stale.
                        if (signal == null || signal.kind == "offer" && System.currentTimeMillis() - timestamp > 60000L) return
                        rememberSignal(from, signal)
                        callEvents.tryEmit(from to signal)
                        return
                    }
                    "edit" -> {
                        val messageId = ids.firstOrNull() ?: return
                        // Peers may only edit their own text messages.
                        val message = messages.getMessage(from, messageId)?.takeIf { !it.outgoing && it.type == "text" }
                        if (message != null && text != null) {
                            // Edited text is cut to 8000 characters before it is stored and
                            // relayed.
                            val edited = text.take(8000)
                            messages.update(message.copy(text = edited, edited = true))
                            queueSyncPacket(
                                SyncPacket(origin = deviceId(), kind = "edit", chatId = payload.from, ids = listOf(messageId), data = edited),
                                604800000L,
                            )
                        }
                        return
                    }
                    "profile_req" -> {
                        sendProfile(contact)
                        return
                    }
                }
                // A peer read receipt marks our outgoing messages, and our other devices apply the
                // same rule through "peer_read".
                if (type == "read") {
                    messages.updateStatus(from, ids, MessageStatus.READ) { it.outgoing }
                    queueSyncPacket(SyncPacket(origin = deviceId(), kind = "peer_read", chatId = payload.from, ids = payload.ids), 604800000L)
                } else {
                    val messageId = payload.id
                    // Duplicates and ids deleted earlier are both skipped, so a redelivered
                    // envelope cannot re-create a message. Only these four types are stored.
                    if (messages.getMessage(from, messageId) == null && !messages.isDeleted(from, messageId) &&
                        (type == "text" || type == "media" || type == "tokens" || type == "sticker")
                    ) {
                        val message = ChatMessage(
                            id = payload.id,
                            chatId = payload.from,
                            senderId = payload.from,
                            outgoing = false,
                            timestamp = minOf(timestamp, System.currentTimeMillis()),
                            type = payload.type,
                            text = payload.text,
                            media = payload.media,
                            amount = payload.amount,
                            status = MessageStatus.RECEIVED,
                            envelopeId = envelope.id,
                            route = envelope.route.take(240),
                            meta = payload.meta,
                            reply = payload.reply,
                        )
                        messages.insert(message)
                        // The contact travels with the message so another device that lacks it can
                        // create it from the packet's contact list.
                        queueSyncPacket(
                            SyncPacket(
                                origin = deviceId(),
                                kind = "msg",
                                messages = listOf(toSyncMsg(message)),
                                contacts = listOf(toSyncContact(contact)),
                            ),
                            604800000L,
                        )
                        val media = payload.media
                        // Notification preview for the received message.
                        val preview = when (type) {
                            "media" -> media?.let { MediaLabels.describe(it) }
                                ?: Strings.tr("\u0432\u043b\u043e\u0436\u0435\u043d\u0438\u0435")
                            "tokens" -> O3.B_2.M("\ud83d\udca0 {0} \u0442\u043e\u043a\u0435\u043d\u043e\u0432", payload.amount)
                            "sticker" -> if ((text ?: "").startsWith("o2/")) {
                                Strings.tr("\u0421\u0442\u0438\u043a\u0435\u0440")
                            } else {
                                O3.B_2.M("\u0421\u0442\u0438\u043a\u0435\u0440 {0}", text ?: "")
                            }
                            else -> text ?: ""
                        }
                        events.tryEmit(MessageEvent(from, displayName(contact), preview))
                        if (media != null) {
                            // The limit is in MiB, for example 10 gives 10485760 bytes. With 0,
                            // only zero-size media is fetched.
                            val limit = settings.current().autoDownloadMb * 1024L * 1024
                            if (media.size <= limit) scope.launch { fetchMedia(media) }
                        }
                    }
                }
            }
        }
    }
}

package app.sync

import app.codec.AppJson
import app.vault.Vault
import app.discovery.LanDiscovery
import chain.sync.ChainState
import app.model.ContactStatus
import app.model.MessageNotice
import app.model.MessageStatus
import net.calsato.PeerManager
import app.queue.Inbox
import app.queue.MessageQueue
import app.queue.Outbox
import app.settings.SessionStore
import app.storage.ContactRepository
import chat.store.EncryptedChatStore
import app.text.Messages
import com.velrotix.klich.common.model.Envelope
import com.velrotix.klich.common.model.GroupState
import com.velrotix.klich.common.model.KeyChange
import com.velrotix.klich.common.model.Page
import com.velrotix.klich.common.model.Payload
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.data.local.GroupEntry
import com.velrotix.klich.data.model.ChatMessage
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.net.proto.`Frame$PacksFound` as PacksFound
import com.velrotix.klich.net.proto.`Frame$PagesResult` as PagesResult
import com.velrotix.klich.stickers.StickerPack
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ClientSession(
    val identity: Vault,
    val store: SessionStore,
    val cryptoProvider: a4.a,
    val scope: CoroutineScope,
    val contacts: ContactRepository,
    val messages: EncryptedChatStore,
    val groups: ContactRepository,
    val carryStore: Outbox,
    val blobStore: Inbox,
    val mediaCache: MessageQueue,
    val ledger: ChainState,
    val transport: PeerManager,
    val inviteStore: LanDiscovery,
    val packsFlow: MutableStateFlow<*>,
    val nodeStatusFlow: MutableStateFlow<*>,
    val events2: p4.v_2,
    val callSignals: p4.s_2,
    val pendingKeyChanges: p4.s_2,
    val callState: CallState,
) {

    /** Локальное имя пира: nick; если nick в реестре принадлежит другому пиру — зарегистрированное
     *  имя самого пира, а без него "~nick". */
    fun resolveAlias(peerId: String, nick: String): String {
        val taken = ledger.findName(nick)?.peerId
        return when {
            // This case applies only when someone else holds the nick. An unregistered nick is
            // kept as is.
            taken != null && taken != peerId -> ledger.peerAddress(peerId) ?: "~$nick"
            else -> nick
        }
    }

    /** Новый peerId по записям вида "старый>новый" из настроек, если такая запись есть. */
    fun findPeerMapping(peerId: String): String? =
        store.currentSettings().merges.firstNotNullOfOrNull {
            // Only entries with exactly one '>' count. The first match wins.
            val p = it.split('>')
            if (p.size == 2 && p[0] == peerId) p[1] else null
        }

    /** Пир под новыми ключами: мержит старый контакт в новый, переносит имя из реестра,
     *  подменяет ключи в контакте и группах, переподписывается. */
    fun replaceContact(oldId: String, newId: String, sigPub: String, encPub: String, nick: String) {
        // A replacement onto the same id or onto ourselves does nothing.
        if (oldId == newId || oldId == identity.contactCard.peerId) return
        val old = contacts.find(oldId)
        if (old != null) {
            messages.removeChat(oldId, newId)
            contacts.remove(oldId)
            val existing = contacts.find(newId)
            contacts.insert(
                (existing ?: old).copy(
                    peerId = newId,
                    nick = nick.takeIf { ledger.findName(it)?.peerId == oldId } ?: resolveAlias(newId, nick),
                    sigPub = sigPub, encPub = encPub,
                    status = if (ContactStatus.ACCEPTED in listOf(old.status, existing?.status))
                        ContactStatus.ACCEPTED else (existing ?: old).status,
                    // более свежий профиль из двух; передаётся явно, даже если это null
                    profile = listOfNotNull(existing?.profile, old.profile).maxByOrNull { it.updatedAt },
                )
            )
        }
        // Group members are updated even when no contact existed under the old id.
        for (g in groups.entries.value.filter { it.state.findMember(oldId) != null }) {
            val state = g.state.copy(members = g.state.members.map {
                if (it.peerId == oldId) it.copy(peerId = newId, sigPub = sigPub, encPub = encPub) else it
            })
            groups.update(GroupEntry(state, g.left))
        }
        if (oldId in store.currentSettings().following) {
            followPeer(oldId)
            dropPeer(newId)
        }
    }

    /** Публичная ссылка на профиль по имени из реестра ledger; null, если имени нет. */
    fun profileUrl(): String? =
        ledger.peerAddress(identity.contactCard.peerId)?.let { "https://msgr.example/@$it" }

    /** Доступность своего ника: валидность, свои имена в реестре, чужие имена и страницы.
     *  null — свободен (или поиск страницы не удался), иначе текст ошибки. */
    suspend fun checkNicknameAvailable(nick: String): String? {
        // For example, " @Alice " becomes "alice".
        val clean = nick.trim().removePrefix("@").lowercase()
        if (!Nickname.PATTERN.matches(clean)) return Messages.localize("Ник: 3–24 символа, латиница, цифры и _")
        // Own names are checked before other people's, so the user's own registered nick reports
        // "yours" rather than "taken".
        if (clean in ownBlockList() || clean in registeredNicks())
            return Messages.localize("Этот ник уже ваш")
        resolveName(clean)?.let { return O3.B_2.M("@{0} уже занят", clean) }
        // A failed page lookup counts as no page, which leaves the nick free.
        val page = runCatching { findFirstPage(clean) }.getOrNull()
        if (page != null) return O3.B_2.M("@{0} занят страницей", clean)
        return null
    }

    /** Принадлежит ли nick (без префикса "~") пиру peerId по реестру; null, если реестр ещё пуст. */
    fun isNickOwnedBy(peerId: String, nick: String): Boolean? {
        // A negative height means an empty registry, so the answer is unknown rather than false.
        if (ledger.chain.height() < 0) return null
        // An alias such as "~bob" is looked up as "bob".
        return ledger.findName(nick.removePrefix("~"))?.peerId == peerId
    }

    /** Имена, зарегистрированные в реестре на свой peerId. */
    fun ownBlockList(): List<String> {
        val peerId = identity.contactCard.peerId
        val chain = ledger.chain
        // The chain is locked while its name index is read.
        return synchronized(chain) {
            chain.state.namesByPeer[peerId] ?: emptyList()
        }
    }

    // ————— обработчики входящих payload-ов —————

    /** Сообщение в групповом чате: отправитель должен быть участником группы с тем же sigPub, что у
     *  конверта; чужие сообщения удалять может админ. */
    fun handleMessagePayload(payload: Payload, senderSigPub: String, envelope: Envelope) {
        val gid = payload.group ?: return
        val group = groups.findGroup(gid) ?: return
        val state = group.state
        val member = state.findMember(payload.from) ?: return
        // The member's stored sigPub must match the key that signed the envelope. A matching from
        // field alone is not enough.
        if (member.sigPub != senderSigPub) return
        if (group.left) return
        val conversationId = state.conversationId()
        if (payload.type == "edit") {
            val target = payload.refs.firstOrNull() ?: return
            messages.getMessage(conversationId, target)
                ?.takeIf { it.senderId == payload.from && it.type == "text" }
                ?.let { msg ->
                    payload.text?.let { messages.updateMessage(msg.copy(text = it.take(8_000), edited = true)) }
                }
            return
        }
        if (payload.type == "delete") {
            // At most 500 ids are taken. An id with no stored message has a null sender, so only
            // an admin can delete it.
            val ids = payload.refs.take(500).filter { messages.getMessage(conversationId, it)?.senderId == payload.from || state.isAdmin(payload.from) }
            messages.removeMessages(conversationId, ids)
            return
        }
        if (payload.type !in listOf("text", "media", "sticker")) return
        // новые сообщения принимаются только от тех, кто может писать
        if (!state.canWrite(payload.from)) return
        // A message that is already stored or was deleted is dropped, so a re-delivered packet
        // cannot bring back a deleted message.
        if (messages.getMessage(conversationId, payload.msgId) != null ||
            messages.isDeleted(conversationId, payload.msgId)) return
        val now = System.currentTimeMillis()
        val message = ChatMessage(
            id = payload.msgId, conversationId = conversationId, senderId = payload.from,
            isMine = false, timestamp = min(payload.ts, now),
            type = payload.type, text = payload.text, media = payload.media,
            status = MessageStatus.RECEIVED,
            packetId = envelope.id, prevHash = envelope.ct.take(240), fwd = payload.fwd,
            reply = payload.reply,
        )
        messages.saveMessage(message)
        // The sync packet is kept for 604_800_000 ms, which is 7 days.
        queueSyncPacket(SyncPacket(owner = getOwnId(), type = "msg", messages = listOf(toSyncMsg(message))), 604_800_000L)
        events2.s(MessageNotice(
            conversationId = conversationId, title = state.title,
            text = "${member.nick}: ${payload.text ?: "📎 вложение"}",
        ))
        payload.media?.let { ref ->
            val limit = store.currentSettings().autoDownloadMb * 1_048_576L
            if (ref.size <= limit) scope.launch { fetchMedia(ref) }
        }
    }

    /** Применяет снапшот группы от участника, который его обновил; незнакомая группа принимается,
     *  только если нас в неё добавили. */
    fun handleGroupPayload(payload: Payload, senderSigPub: String) {
        // The return inside runCatching leaves the whole function when the text is null. A decode
        // failure also ends it, through getOrNull.
        val incoming = runCatching { AppJson.json.decodeFromString(GroupState.serializer(), payload.text ?: return) }
            .getOrNull() ?: return
        val existing = groups.findGroup(incoming.id)
        val current = existing?.state ?: incoming
        val senderMember = current.findMember(payload.from)
        // The sender must be listed in the stored snapshot with the envelope's signing key. For an
        // unknown group, the incoming snapshot is used instead. The sender must also be the one
        // named as its last updater.
        if (senderMember?.sigPub != senderSigPub || incoming.updatedBy != payload.from) return
        if (!O3.B_2.g(existing?.state, incoming, payload.from)) return
        val addedMe = incoming.findMember(identity.contactCard.peerId) != null
        if (existing == null && !addedMe) return  // чужая группа
        // If a known group's new snapshot no longer lists us, the group is kept but marked as
        // left.
        groups.update(GroupEntry(incoming, left = !addedMe))
        queueSyncPacket(SyncPacket(owner = getOwnId(), type = "group", secrets = payload.text), 604_800_000L)
        if (existing == null) events2.s(MessageNotice(
            conversationId = incoming.conversationId(),
            title = incoming.title, text = Messages.localize("вас добавили в группу"),
        ))
    }

    /** Контакт сменил пару ключей: смена принимается, если её прислал прежний владелец с известным
     *  sigPub и она подписана этим ключом; затем ключи заменяются в контакте и группах. */
    fun handleKeyChangePayload(payload: Payload, senderSigPub: String) {
        val keyChange = runCatching { AppJson.json.decodeFromString(KeyChange.serializer(), payload.text ?: return) }
            .getOrNull() ?: return
        // отправитель должен быть тем, кто менял ключи
        if (keyChange.oldSigPub != payload.from) return
        // The old id doubles as the contact's peerId for the lookup below.
        val oldSigPub = keyChange.oldSigPub
        val contact = contacts.find(oldSigPub)
        // If there is no contact, the key is taken from the first group that lists the old id as a
        // member.
        val knownOld = contact?.sigPub
            ?: groups.entries.value.asSequence()
                .mapNotNull { it.state.findMember(oldSigPub)?.sigPub }.firstOrNull()
        if (knownOld == null || knownOld != senderSigPub) return
        // The signature is checked with the key already stored for the old id, never with a key
        // taken from the message itself.
        if (!keyChange.verifySignature(knownOld)) return

        val newCard = keyChange.card
        replaceContact(keyChange.oldSigPub, newCard.peerId, newCard.sigPub, newCard.encPub, newCard.nick)
        // сохраняем смену ключей в настройках и ставим её в синхронизацию
        val enc = AppJson.json.encodeToString(KeyChange.serializer(), keyChange)
        store.update { copy(keyChanges = keyChanges + enc) }
        queueSyncPacket(SyncPacket(owner = getOwnId(), type = "keychange", secrets = enc), 604_800_000L)
        events2.s(MessageNotice(
            conversationId = newCard.peerId, title = newCard.nick,
            text = Messages.localize("сменил(а) ключи шифрования — переписка продолжается"),
        ))
    }

    // ————— стикеры / страница —————

    /** Пак стикеров по id: подписанная версия из сети заменяет более старую сохранённую;
     *  без неё — сохранённый пак. */
    suspend fun findStickerPack(packId: String): StickerPack? {
        val response = transport.request({ Frame.FindPacks(packId) }, 12_000L)
        val found = (response as? PacksFound)?.packs
            ?.firstOrNull { it.id == packId && it.verifySignature() }
        if (found != null) {
            // A stored pack is replaced only when an older version with the same id exists. Packs
            // not stored before are returned but never saved.
            if (store.settings.value.stickerPacks.any { it.id == packId && it.ts < found.ts })
                store.update { copy(stickerPacks = stickerPacks.filterNot { it.id == found.id } + found) }
            return found
        }
        // The stored copy is returned without a signature check.
        return store.settings.value.stickerPacks.firstOrNull { it.id == packId }
    }

    suspend fun searchPages(query: String): List<Page>? =
        (transport.request({ Frame.FindPages(query) }, 12_000L) as? PagesResult)?.pages
            ?.filter { it.verifySignature() && it.owner == query }

    /** Имена из транзакций регистрации в реестре. */
    fun registeredNicks(): ArrayList<String> {
        val registrations = ledger.pendingList().filter { it.type == "register" }
        return registrations.mapNotNullTo(ArrayList()) { parseRegisteredName(it) }
    }

    /** Повторно применяет сохранённые смены ключей к известным контактам. */
    fun reapplyKeyChanges() {
        for (encoded in store.currentSettings().keyChanges) {
            val keyChange = runCatching { AppJson.json.decodeFromString(KeyChange.serializer(), encoded) }
                .getOrNull() ?: continue
            // After a successful replay the old contact no longer exists, so running this again
            // skips that change.
            val contact = contacts.find(keyChange.oldSigPub) ?: continue
            if (!keyChange.verifySignature(contact.sigPub)) continue
            val newCard = keyChange.card
            replaceContact(keyChange.oldSigPub, newCard.peerId, newCard.sigPub, newCard.encPub, newCard.nick)
        }
    }

}

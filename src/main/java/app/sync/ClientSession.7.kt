package app.sync

import app.core.App
import app.model.ContactStatus
import app.model.SyncResponse
import app.prefs.SessionStore
import app.search.MediaFilter
import app.text.Messages
import app.vault.Codecs
import app.vault.Vault
import app.wallet.WalletAccount
import chain.sync.ChainState
import chat.store.ContactRepository
import chat.store.EncryptedChatStore
import com.velrotix.klich.common.model.CallSignal
import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.common.model.GroupState
import com.velrotix.klich.common.model.Page
import com.velrotix.klich.common.model.ReplyRef
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.common.vault.VaultMetadata
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.stickers.PackItem
import com.velrotix.klich.stickers.StickerPack
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.calsato.PeerManager

class ClientSession(
    val identity: Vault,
    val store: SessionStore,
    val scope: CoroutineScope,
    val presenceTracker: PresenceTracker
) {
    val ledger = ChainState(identity)
    val contacts = ContactRepository(identity)
    val messages = EncryptedChatStore(identity)
    val transport = PeerManager(identity, ledger, messages)

    @Volatile
    var nickRegistrationStarted = false

    suspend fun checkNodeConnection(nick: String, pin: String) {
        val found = transport.request(FrameBuilder(0, nick, pin), 12_000L)
        // Null means no answer within 12 seconds, and the call throws.
        if (found == null) error(Messages.localize("Нет связи с узлом"))
    }

    fun removeContact(peerId: String) {
        messages.deleteChat(peerId)
        // Your own chat history is deleted, but your own contact entry is kept.
        if (peerId != identity.getAccountInfo().peerId) contacts.remove(peerId)
    }

    fun readyNickChange() {
        // Throws IllegalArgumentException unless at least one peer is connected.
        require(transport.peerState.value.any { it.connected }) {
            Messages.localize("Сменить ник можно только при связи с узлом")
        }
    }

    fun collectPeers(): ArrayList<Pair<Contact, Contact>> {
        val blocked = store.snapshot().blockedIds
        val unblocked = contacts.all.value.filter { c -> c.peerId !in blocked }
        val accepted = ArrayList<Pair<Contact, Contact>>()
        for (c in unblocked) {
            val back = findContact(c.peerId) ?: continue
            accepted.add(c to back)
        }
        return accepted
    }

    fun revokeDeviceLink(deviceId: String) {
        require(deviceId != getOwnId()) { Messages.localize("Это устройство — используйте «Выйти»") }
        queueSyncPacket(SyncPacket(creator = getOwnId(), kind = "revoke", refs = listOf(deviceId)), 604_800_000L)
        store.update { it.loggedDeviceIds += deviceId }
    }

    fun exportAccountToken(): String {
        val v = requireNotNull(identity.vault) { "WalletAccount not unlocked" }
        val bytes = WalletAccount.json.encodeToString(VaultMetadata.serializer(), v.metadata).encodeToByteArray()
        return "o2-acc:${Codecs.toBase64Url(bytes)}"
    }

    suspend fun fetchFeed(since: Long): SyncResponse? {
        // Your own id is added so your own posts come back too. Sorting keeps the query order
        // stable.
        val followed = store.snapshot().followedIds + identity.getAccountInfo().peerId
        val answer = transport.request(QueryBuilder(followed.sorted(), since, this, 2), 12_000L) as? com.velrotix.klich.net.proto.`Frame$Posts`
            ?: return null
        // Posts and pages that fail signature checks are dropped. For duplicate page ids, the last
        // one wins.
        val posts = answer.posts.filter { it.verifySignature() }
        val reshared = answer.resharedIds.toSet()
        val authors = answer.pages.filter { it.verifySignature() }.associateBy { it.id }
        return SyncResponse(posts, answer.likeCounts, answer.replyCounts, reshared, authors)
    }

    suspend fun fetchPeerPosts(peerId: String, since: Long): SyncResponse? {
        val answer = transport.request(QueryBuilder(peerId, this, since), 12_000L) as? com.velrotix.klich.net.proto.`Frame$Posts`
            ?: return null
        val posts = answer.posts.filter { it.verifySignature() }
        val linked = answer.resharedIds.toSet()
        val authors = answer.pages.filter { it.verifySignature() }.associateBy { it.id }
        return SyncResponse(posts, answer.likeCounts, answer.replyCounts, linked, authors)
    }

    fun separate(peerId: String) {
        store.update { it.followedIds += peerId }
        scope.launch { transport.setFollowing(peerId, true) }
        queueSyncPacket(
            SyncPacket(
                creator = getOwnId(), kind = "follow",
                refs = listOf(peerId), text = "1"
            ), 604_800_000L
        )
    }

    // Starts the nickname registration once, as soon as a node connection is up.
    fun registerNickWhenOnline() {
        // Once registration is recorded, nothing more is started.
        if (store.snapshot().nickRegistered) return
        if (!nickRegistrationStarted) {
            if (transport.peerState.value.any { it.connected }) {
                // The flag is set before launching, so later calls during registration don't start
                // a second one. Without a connected peer nothing happens, and a later call can
                // retry.
                nickRegistrationStarted = true
                scope.launch { registerNick() }
            }
        }
    }

    // Suggests a free, valid nickname derived from the given base.
    fun describePeer(base: String): String? {
        // At most 20 characters are kept before underscores are trimmed from both ends, so
        // "__bob_" becomes "bob".
        val slug = base.take(20).trim('_')
        val random = Random()
        val pool = buildList {
            (2..9).forEach { add("${slug}_$it") }
            // Gives 10 to 999. The pool tries suffixes 2 to 9 first, then 40 random ones. The
            // result is null when none passes every check.
            repeat(40) { add("${slug}_${random.nextInt(990) + 10}") }
        }
        return pool.firstOrNull { c ->
            AppSession.NICKNAME_PATTERN.matches(c) && ledger.findName(c) == null && c !in registeredNicks()
        }
    }

    suspend fun lookupContactCard(nick: String): ContactCard? {
        // Locale.ROOT keeps the lowercasing independent of the device language. " @Bob" becomes
        // "bob".
        val wanted = nick.trim().removePrefix("@").lowercase(Locale.ROOT)
        // The local ledger is consulted before any network query.
        ledger.findName(wanted)?.let { return ContactCard(it.peerId, it.nick, it.sigPub, it.encPub, it.since) }
        val found = transport.queryName(wanted) ?: return null
        // A node answer for a different nick than the normalized one is rejected.
        if (found.nick != wanted) return null
        return ContactCard(found.peerId, found.nick, found.sigPub, found.encPub, found.since)
    }

    suspend fun lookupImport(platform: String, from: String): SourceSearch? {
        val found = transport.request(FrameBuilder(2, platform, from), 30_000L)
            as? com.velrotix.klich.net.proto.`Frame$ImportFound` ?: return null
        return SourceSearch(found.items, found.platforms)
    }

    suspend fun fetchPacks(peerId: String, query: MediaFilter): List<Pair<StickerPack, Int>> {
        val settings = SearchPolicy(peerId, 2, query)
        val answer = transport.request(settings, 12_000L) as? com.velrotix.klich.net.proto.`Frame$PacksFound` ?: return emptyList()
        return answer.packs
            .filter { it.verifySignature() }
            .map { it to (answer.installs[it.id] ?: 0) }
    }

    suspend fun findFirstPage(nick: String): Page? {
        val answer = transport.request(StateUpdater2(nick, 11), 12_000L)
            as? com.velrotix.klich.net.proto.`Frame$PagesResult` ?: return null
        // Null when pages is null or none verifies.
        return answer.pages?.firstOrNull { it.verifySignature() }
    }

    suspend fun sendStickerMessage(peerId: String, pack: StickerPack, item: PackItem, reply: ReplyRef?) {
        val text = "pk/${pack.id}/${item.id}"
        store.update { state ->
            state.recentPackIds = (listOf(pack.id) + state.recentPackIds).distinct()
        }
        // Group chats skip the contact lookup and the presence touch.
        if (GroupState.isGroupChat(peerId)) {
            sendMessage(peerId, "sticker", text, media = item.media, reply = reply)
            return
        }
        // An unknown contact makes this return without sending.
        val peer = contacts.find(peerId) ?: return
        if (peerId != identity.getAccountInfo().peerId) presenceTracker.touch(peerId)
        sendChatMessage(peer, "sticker", text, item.media, reply = reply)
    }

    fun sendCallSignal(peerId: String, signal: CallSignal) {
        // Signals go only to accepted contacts. Others are dropped silently.
        val peer = contacts.find(peerId)?.takeIf { it.status == ContactStatus.ACCEPTED } ?: return
        sendChatMessage(peer, "call", App.json.encodeToString(CallSignal.serializer(), signal))
    }

}

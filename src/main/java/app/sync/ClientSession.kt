package app.sync

import app.sync.ByteLruMap
import net.calsato.ChannelEntry
import codec.Codec
import com.velrotix.klich.common.ledger.RegisterBody
import com.velrotix.klich.common.ledger.Tx
import com.velrotix.klich.common.model.Envelope
import com.velrotix.klich.common.model.MediaRef
import com.velrotix.klich.common.model.ReplyRef
import com.velrotix.klich.common.model.SyncContact
import com.velrotix.klich.common.model.SyncMsg
import com.velrotix.klich.data.model.ChatMessage
import com.velrotix.klich.data.model.Contact
import crypto.Crypto
import app.discovery.LanDiscovery
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import app.sync.BeaconTask
import mesh.DialOrigin
import net.calsato.PeerManager
import net.PeerAddress
import okio.FileSystem
import okio.Path
import okio.buffer
import outbox.Inbox
import outbox.Outbox
import outbox.OutboxCarry
import prefs.SessionStore
import repository.ContactRepository
import chat.store.EncryptedChatStore
import state.AccountStatus
import state.ConnectionInfo
import state.NetworkMode
import storage.ChatRepositoryStore
import app.vault.Vault

class ClientSession(
    account: Vault,
    settingsStore: SessionStore,
    baseDir: Path,
    callback: SessionCallback,
) {

    var lastBootstrapAt = 0L

    @Volatile
    var listener: ((Any?, Any?, Any?, Any?) -> Unit)? = null

    @Volatile
    var isClosing = false

    @Volatile
    var isLocked = false

    val identity: Vault = account
    private val store: SessionStore = settingsStore
    private val callback: () -> Unit = callback
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // --- storage ------------------------------------------------------
    val contacts: ContactRepository
    val messages: EncryptedChatStore
    val groups: ContactRepository
    val carryStore: OutboxCarry
    val blobStore: Inbox
    val mediaCache: Outbox
    val ledger: ByteLruMap

    init {
        // Construction fails with IllegalArgumentException when the vault is locked.
        val unlocked = requireNotNull(account.unlocked) { "WalletAccount not unlocked" }
        // Contacts, chats and groups all share this one 32-byte key derived from the seed and the
        // KDF salt.
        val storageKey = Crypto.deriveKey("local/storage/v1", unlocked.seed, unlocked.kdf.salt, 32)
        contacts = ContactRepository(ChatRepositoryStore(baseDir / "contacts.bin", storageKey), 0)
        messages = EncryptedChatStore(baseDir / "chats", storageKey)
        groups = ContactRepository(ChatRepositoryStore(baseDir / "groups.bin", storageKey), 1)

        // Restore the carried envelopes; unreadable files are deleted.
        val carryDir = baseDir / "carry"
        val fs = FileSystem.SYSTEM
        val carry = OutboxCarry()
        carry.dir = carryDir
        carry.capacity = 3000
        carry.perPeerLimit = 1000
        carry.fs = fs
        carry.envelopes = ConcurrentHashMap()
        fs.createDirectories(carryDir)
        for (file in fs.list(carryDir)) {
            // Files without the .env suffix are skipped and left on disk.
            if (!file.name.endsWith(".env")) continue
            val envelope = runCatching {
                val text = fs.source(file).buffer().use { it.readUtf8() }
                Codec.json.decodeFromString(Envelope.serializer(), text)
            }.getOrNull()
            if (envelope == null) {
                runCatching { fs.delete(file) }
                continue
            }
            // When two files hold the same envelope id, the one listed later wins.
            carry.envelopes[envelope.id] = envelope
        }
        carryStore = carry

        blobStore = Inbox(baseDir / "chunks")
        mediaCache = Outbox(baseDir / "acks.json")

        val peerIds = settingsStore.current().bootstrapPeers.mapNotNull { addr ->
            PeerAddress.parse(addr)?.peerId
        }.toSet()
        // Trusted set: when the root peer is among the configured bootstrap peers, trust only it;
        // otherwise trust every configured bootstrap peer id plus the root. Addresses without a
        // peer id add nothing.
        val trusted = if (ROOT_PEER_ID in peerIds) setOf(ROOT_PEER_ID) else peerIds + ROOT_PEER_ID
        ledger = ByteLruMap(ChatRepositoryStore(baseDir / "ledger", 12), trusted)
    }

    // --- transport + lookup -------------------------------------------
    val transport = PeerManager(identity, carryStore, blobStore, mediaCache, BeaconTask(), scope)
    private val eventBus = ChannelEntry(transport, scope)
    private val inviteStore = LanDiscovery(scope, NsdController(this, 0))

    private val settingsFlow = settingsStore.settings

    private val lanPeers = ConcurrentHashMap<String, String>()

    // --- reactive state --------------------------------------------------------
    private val _discovered = MutableStateFlow<List<String>>(emptyList())
    val discovered: StateFlow<List<String>> = _discovered

    private val _status = MutableStateFlow(AccountStatus.PENDING)
    val status: StateFlow<AccountStatus> = _status

    /**
     * With no collectors these notices are dropped. tryEmit fails once 32 are buffered.
     */
    private val _notices = MutableSharedFlow<Any>(extraBufferCapacity = 32)
    val notices: SharedFlow<Any> = _notices

    val connection: StateFlow<ConnectionInfo> =
        combine(transport.peers, store.settings, ledger.height) { peers, settings, height ->
            ConnectionInfo(settings.mode, peers.count { it.connected }, peers.size, 0, height, null)
        }.stateIn(scope, SharingStarted.Eagerly, ConnectionInfo(NetworkMode.NORMAL, 0, 0, 0, -1L, null))

    val chats: StateFlow<List<Contact>> =
        combine(contacts.items, groups.items, messages.updates) { contactList, groupList, _ ->
            contactList + groupList
        }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    // Addresses currently being dialed, so a second dial of the same one is refused.
    private val dialing = ConcurrentHashMap.newKeySet<String>()

    // address -> (next attempt epoch ms, retry delay ms)
    private val backoff = ConcurrentHashMap<String, Pair<Long, Long>>()

    private val recent = RecentCache(16, 0.75f, true)

    private val downloadPermits = Semaphore(3)

    private val _offlineSince = MutableStateFlow(0L)
    val offlineSince: StateFlow<Long> = _offlineSince

    private val messageLimiter = RateLimiter(20, 0, 10_000L)
    private val inviteLimiter = RateLimiter(5, 0, 60_000L)
    private val lookupLimiter = RateLimiter(10, 0, 60_000L)

    private val callEvents = MutableSharedFlow<Any>(extraBufferCapacity = 128)
    val events: SharedFlow<Any> = callEvents

    private val pendingQueue = ArrayDeque<Any>()

    private val seenIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    private val downloadQueue = ConcurrentHashMap<String, MutableSharedFlow<String?>>()

    suspend fun sendMessage(
        chatId: String,
        text: String,
        mime: String? = null,
        media: MediaRef? = null,
        stickerId: String? = null,
        replyTo: ReplyRef? = null,
    ) {
        // Sending runs on Default, so callers on any dispatcher don't block on the store.
        withContext(Dispatchers.Default) {
            messages.send(chatId, text, mime, media, stickerId, replyTo)
        }
    }

    suspend fun connect(address: PeerAddress, origin: DialOrigin): Boolean {
        val key = address.toString()
        // add returns false when the address is already being dialed. The finally block frees it
        // again even if dial throws or is cancelled.
        if (!dialing.add(key)) return false
        try {
            return transport.dial(address, origin)
        } finally {
            dialing.remove(key)
        }
    }

    suspend fun maintainPeers() {
        // A stored P2P mode is switched back to NORMAL once, before the loop starts.
        if (store.current().mode == NetworkMode.P2P) {
            store.update { it.copy(mode = NetworkMode.NORMAL) }
        }
        var tick = 0
        while (scope.isActive) {
            val settings = store.current()
            val connected = transport.peers.value.filter { it.connected }.distinctBy { it.id }

            // Keep the two lowest-latency peers; back off from the rest for ten minutes.
            if (connected.size > 2 && connected.all { it.rtt >= 0L }) {
                val dropped = connected.sortedBy { it.rtt }.drop(2).map { it.id }.toSet()
                transport.disconnect { it.id in dropped }
                val droppedAddresses = (settings.bootstrapPeers + settings.customPeers).filter { raw ->
                    PeerAddress.parse(raw)?.peerId in dropped
                }
                for (raw in droppedAddresses) {
                    // Each configured address of a dropped peer waits 600_000 ms (ten minutes)
                    // before it can be dialed again.
                    backoff[raw] = Pair(System.currentTimeMillis() + 600_000L, 60_000L)
                }
            }

            // The check uses tick before the increment, so pruning runs on the first pass and then
            // every 20 passes (about 60 s at 3 s per pass).
            if (tick++ % 20 == 0) {
                transport.prune()
            }
            // This reads the already incremented tick, so it fires at ticks 10, 20, 30 (every 30
            // s) and never on the first pass.
            if (tick % 10 == 0 && connected.isNotEmpty()) {
                announcePresence()
                flushOutbox()
            }

            if (connected.isNotEmpty()) {
                _offlineSince.value = 0L
            } else if (tick > 5) {
                if (System.currentTimeMillis() - lastBootstrapAt > 300_000L) {
                    scope.launch {
                        lastBootstrapAt = System.currentTimeMillis()
                        inviteStore.restart()
                    }
                }
            }

            // Too few peers: dial configured addresses that are neither pending,
            // already connected nor waiting out their backoff.
            if (connected.size < 2) {
                val pending = transport.pendingDials.values.map { it.address }.toSet()
                val connectedIds = connected.map { it.id }.toSet()
                val claimed = HashSet<String>()
                for (raw in (settings.bootstrapPeers + settings.customPeers).distinct()) {
                    val address = PeerAddress.parse(raw) ?: continue
                    if (address.toString() in pending) continue
                    val peerId = address.peerId
                    // Several addresses for one peer id yield one dial per pass. Addresses without
                    // a peer id are never de-duplicated this way.
                    if (peerId != null && (peerId in connectedIds || !claimed.add(peerId))) continue
                    // An address with no backoff entry has retryAt 0, so it is dialed at once. A
                    // failed dial leaves the entry as it was.
                    val (retryAt, _) = backoff[raw] ?: Pair(0L, 0L)
                    if (System.currentTimeMillis() >= retryAt) {
                        scope.launch {
                            if (connect(address, DialOrigin.SEED)) backoff.remove(raw)
                        }
                    }
                }
            }

            delay(3000L)
        }
    }

    companion object {
        private const val ROOT_PEER_ID = "d29b5548eaab66aa77a2c7a4f4a609007ee7d5c5065ee56e9315f7a6f2eed5d7"

        fun toSyncContact(contact: Contact): SyncContact =
            SyncContact(
                contact.id,
                contact.name,
                contact.sigPub,
                contact.encPub,
                contact.trust.name,
                contact.addedAt,
                contact.addresses,
                contact.profile,
            )

        fun toSyncMsg(message: ChatMessage): SyncMsg =
            SyncMsg(
                message.id,
                message.chatId,
                message.outgoing,
                message.timestamp,
                message.text,
                message.mime,
                message.media,
                message.editedAt,
                message.status.name,
                message.stickerId,
                message.reaction,
                message.deleted,
                message.signature,
                message.senderId,
                message.replyTo,
            )

        /**
         * A blank or missing profile display name falls back to contact.name.
         */
        fun displayName(contact: Contact): String =
            contact.profile?.let { profile -> profile.displayName.takeUnless { it.isBlank() } }
                ?: contact.name

        /**
         * Returns null when the body is not valid RegisterBody JSON.
         */
        fun registeredName(tx: Tx): String? =
            runCatching {
                Codec.json.decodeFromString(RegisterBody.serializer(), tx.body).name
            }.getOrNull()
    }
}

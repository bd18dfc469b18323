package app.sync

import app.server.LocalServer
import com.velrotix.klich.common.ledger.NameRecord
import com.velrotix.klich.common.ledger.RegisterBody
import com.velrotix.klich.common.ledger.Tx
import com.velrotix.klich.common.ledger.TxCompanion
import com.velrotix.klich.common.model.Envelope
import com.velrotix.klich.common.model.MediaRef
import com.velrotix.klich.common.model.ReplyRef
import com.velrotix.klich.common.model.SyncContact
import com.velrotix.klich.common.model.SyncMsg
import com.velrotix.klich.data.model.ChatMessage
import com.velrotix.klich.data.model.Contact
import app.discovery.LanDiscovery
import app.model.ContactSummary
import app.model.ButtonData
import app.cipher.EndToEndCrypto
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
import net.calsato.DialOrigin
import net.calsato.PeerManager
import net.valsarex.PeerAddress
import okio.FileSystem
import okio.Path
import okio.buffer
import outbox.Inbox
import outbox.Outbox
import outbox.OutboxCarry
import chat.store.EncryptedChatStore
import chat.store.ContactRepository
import com.velrotix.klich.data.model.NetMode
import state.ConnectionInfo
import app.persistence.ChainPersistence
import app.vault.Vault
import com.velrotix.klich.common.model.CallSignal
import com.velrotix.klich.common.model.GroupState
import com.velrotix.klich.common.model.GroupStateCompanion
import com.velrotix.klich.common.model.KeyChange
import com.velrotix.klich.common.model.Profile
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.data.local.GroupEntry
import com.velrotix.klich.net.proto.Frame
import domain.ContactAcceptedEvent
import domain.ContactRequestEvent
import domain.MessageEvent
import i18n.Strings
import json.JsonFormat
import sealing.EnvelopeCodec
import sealing.OpenedEnvelope
import app.i18n.I18n
import app.vault.Codecs
import app.discovery.DiscoveredPeer
import app.media.MediaFilter
import app.media.MediaLabels
import app.node.Origin
import com.velrotix.klich.data.model.ContactStatus
import com.velrotix.klich.data.model.MessageStatus
import crypto.CryptoUtils
import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.common.model.GroupMember
import com.velrotix.klich.common.model.Payload
import com.velrotix.klich.stickers.PackItem
import com.velrotix.klich.stickers.StickerPack
import com.velrotix.klich.stickers.StickerPackFactory
import R2.Recipient
import S2.OutboundBody
import kotlin.jvm.internal.Ref
import app.restore.SettingsSource
import kotlinx.coroutines.cancel
import chain.Chain
import chain.sync.ChainState
import app.settings.SessionStore
import app.i18n.Messages
import com.velrotix.klich.common.model.Page
import com.velrotix.klich.net.proto.`Frame$PacksFound` as PacksFound
import com.velrotix.klich.net.proto.`Frame$PagesResult` as PagesResult
import kotlin.math.min
import kotlinx.serialization.KSerializer
import com.velrotix.klich.common.ledger.MoveBody
import com.velrotix.klich.common.model.Post
import com.velrotix.klich.common.vault.VaultMetadata
import com.velrotix.klich.data.model.DeviceInfo
import com.velrotix.klich.data.model.Settings
import com.velrotix.klich.data.model.copy
import com.velrotix.klich.common.model.copy
import java.util.Locale
import java.util.Random
import nicks.NickStatus
import app.gif.SearchResult
import app.media.MediaFilterRules
import app.social.SyncResponse

// The imports of the merge that named what the build has under another name were pointed at it:
// net.calsato.ChannelEntry -> app.server.LocalServer, storage.ChatRepositoryStore ->
// app.persistence.ChainPersistence, mesh.DialOrigin -> net.calsato.DialOrigin, net.PeerAddress ->
// net.valsarex.PeerAddress, state.NetworkMode -> NetMode, app.model.ContactStatus/MessageStatus ->
// com.velrotix.klich.data.model, and codec.Codec, app.codec.AppJson, app.json.ProtoSerializers,
// app.core.App, app.wallet.WalletAccount -> json.JsonFormat (one Json), crypto.Crypto ->
// crypto.CryptoUtils, keys.KeyCodec -> app.vault.Codecs, F2.sealEnvelope -> EnvelopeCodec.seal,
// app.vault.VaultSigner -> Vault, M2.NickStatus -> nicks.NickStatus.
// app.model.IncomingMessageEvent/MessageNotice -> domain.MessageEvent.
// app.model.GifSearchResult -> app.gif.SearchResult, app.model.SyncResponse -> app.social.SyncResponse.
// blobs.MediaCache (the .2/.6 type of mediaCache) -> outbox.Outbox, the ack store it holds.
// Left out with the members that need it (see the note at those members): state.AccountStatus,
// which no file holds.

// Imports the pieces made that the merge dropped: other packages for a simple name kept above,
// or types of fields whose other type was kept (see the field comments).
//   import B.SessionStore (.6)
//   import B2.Messages (.6)
//   import D2.JsonFormat (.6)
//   import L2.ContactRepository (.6)
//   import L2.EncryptedChatStore (.6)
//   import N2.ChainState (.6)
//   import O2.MediaCache (.6)
//   import O2.Outbox (.6)
//   import S2.PeerManager (.6)
//   import V2.EventBus (.6)
//   import app.blob.Inbox (.3)
//   import app.blob.Outbox (.3)
//   import app.crypto.Identity (.4)
//   import app.data.ContactRepository (.3)
//   import app.data.LocalStore (.4)
//   import app.data.MessageStore (.4)
//   import app.events.EventBus (.3)
//   import app.functional.Producer (.3)
//   import app.json.JsonFormat (.4)
//   import app.ledger.Ledger (.4)
//   import app.prefs.SessionStore (.7)
//   import app.queue.Inbox (.5)
//   import app.queue.MessageQueue (.5)
//   import app.queue.Outbox (.5)
//   import app.search.MediaFilter (.7)
//   import app.server.LocalServer (.4)
//   import app.storage.ContactRepository (.5)
//   import app.store.SessionStore (.3) (.4)
//   import app.sync.ByteLruMap (.kt)
//   import app.text.MediaLabels (.3)
//   import app.transport.Transport (.4)
//   import app.vault.Identity (.6)
//   import blobs.BlobStore (.2)
//   import blobs.CarryStore (.2)
//   import chain.Ledger (.2)
//   import db.LocalStore (.2)
//   import db.MessageStore (.2)
//   import domain.ContactStatus (.2)
//   import domain.MessageStatus (.2)
//   import keys.IdentityStore (.2)
//   import media.MediaLabels (.2)
//   import net.Transport (.2)
//   import prefs.SessionStore (.kt)
//   import prefs.SettingsStore (.2)
//   import repository.ContactRepository (.kt)

class ClientSession(
    account: Vault,
    settingsStore: SessionStore,
    baseDir: Path,
    callback: () -> Unit,
) {

    // MERGE: ClientSession.kt and .2-.7 each restated the constructor; this is the one AppSession
    // calls. One field per name; what the other pieces gave instead (dropped):
    //   identity: IdentityStore (.2), Identity (.4 app.crypto, .6 app.vault)
    //   store: named `settings` in .2 (SettingsStore); private in .kt/.3, public in .4-.7
    //   cryptoProvider: `callback` here (SessionCallback / () -> Unit), `supplier: () -> Any?` (.2),
    //     Producer (.3), a4.a (.5); SessionStartContinuation reads it as `cryptoProvider`
    //   scope: private in .kt/.3, public in .2/.4-.7
    //   contacts, groups: LocalStore (.2, .4); ContactRepository<Contact> / <GroupEntry> (.6)
    //   messages: MessageStore (.2, .4)
    //   carryStore: CarryStore (.2), Outbox (.3, .5, .6)
    //   blobStore: BlobStore (.2)
    //   mediaCache: Outbox (.kt), MessageQueue (.5)
    //   ledger: ByteLruMap (.kt; its init called ChainState's (store, trusted) constructor), Ledger (.2, .4)
    //   transport: Transport (.2, .4)
    //   eventBus: EventBus (.3, .6), LocalServer (.4); AppSession.startSession reads it as `session.listener`
    //   discovery: named `inviteStore` in .kt, .4, .5
    //   events: SharedFlow<Any> (.kt), p4.s_2<*> (.6)
    //   callEvents: MutableSharedFlow<Pair<String, CallSignal>> (.2)
    //   lanPeers: ConcurrentHashMap<String, String> (.kt), ConcurrentHashMap<String, Any> (.6)
    //   packsFlow: StateFlow<Any?> (.2); callState: MutableStateFlow<Any?> (.2); backlog: CheckpointHolder (.2)
    //   pendingKeyChanges: p4.s_2 (.5); presenceTracker: PresenceTracker (.7); keys: KeyChain (.6)
    //   events2: p4.v_2 (.5)

    var lastBootstrapAt = 0L

    @Volatile
    var isClosing = false

    @Volatile
    var isLocked = false

    /** This device's identity. */
    @JvmField
    val identity: Vault = account
    @JvmField
    val store: SessionStore = settingsStore
    val cryptoProvider: () -> Unit = callback
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // --- storage ------------------------------------------------------
    @JvmField
    val contacts: ContactRepository<Contact>
    @JvmField
    val messages: EncryptedChatStore
    @JvmField
    val groups: ContactRepository<GroupEntry>
    @JvmField
    val carryStore: OutboxCarry
    @JvmField
    val blobStore: Inbox
    @JvmField
    val mediaCache: Outbox
    /** Local copy of the ledger. */
    @JvmField
    val ledger: ChainState
    /** The key the contact, chat and group stores are written under; the transport keeps its ack
     *  store sealed under it too (AppSession hands it over). */
    @JvmField
    val writeKey: ByteArray
    private val rootDir: Path = baseDir

    init {
        // Construction fails with IllegalArgumentException when the vault is locked.
        val unlocked = requireNotNull(account.keyRing) { "WalletAccount not unlocked" }
        // Contacts, chats and groups all share this one 32-byte key derived from the seed and the
        // KDF salt.
        val storageKey = CryptoUtils.deriveKey("local/storage/v1", unlocked.key, unlocked.kdf.salt, 32)
        writeKey = storageKey
        contacts = ContactRepository(ChainPersistence(D4.p_2(baseDir / "contacts.bin"), storageKey), 0)
        messages = EncryptedChatStore(baseDir / "chats", storageKey)
        groups = ContactRepository(ChainPersistence(D4.p_2(baseDir / "groups.bin"), storageKey), 1)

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
                JsonFormat.json.decodeFromString(Envelope.Companion.serializer() as KSerializer<Envelope>, text)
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
        // mediaCache holds the ack store (acks.json), which the transport keeps as `acks`. The byte
        // LRU of opened media (ByteLruMap) is `recent` below.
        mediaCache = Outbox(baseDir / "acks.json")

        val peerIds = settingsStore.current().nodes.mapNotNull { addr ->
            PeerAddress.parse(addr)?.peerId
        }.toSet()
        // Trusted set: when the root peer is among the configured bootstrap peers, trust only it;
        // otherwise trust every configured bootstrap peer id plus the root. Addresses without a
        // peer id add nothing.
        val trusted = if (ROOT_PEER_ID in peerIds) setOf(ROOT_PEER_ID) else peerIds + ROOT_PEER_ID
        ledger = ChainState(ChainPersistence(D4.p_2(baseDir / "ledger"), 12), trusted)
    }

    // (.7) built these itself instead of the init above (dropped in the merge):
    //     val ledger = ChainState(identity)
    //     val contacts = ContactRepository(identity)
    //     val messages = EncryptedChatStore(identity)
    //     val transport = PeerManager(identity, ledger, messages)

    // --- transport + lookup -------------------------------------------
    @JvmField
    val transport = PeerManager(identity, carryStore, blobStore, mediaCache, scope)
    @JvmField
    val listener = LocalServer(transport, scope)
    @JvmField
    val discovery = LanDiscovery(scope, BeaconTask(this, 0))

    private val settingsFlow = settingsStore.state

    private val lanPeers = ConcurrentHashMap<String, Pair<DiscoveredPeer, Long>>()

    // --- reactive state --------------------------------------------------------
    private val _discovered = MutableStateFlow<List<String>>(emptyList())
    val discovered: StateFlow<List<String>> = _discovered

    /* Out: state.AccountStatus, which the screens read, is in no file:
    private val _status = MutableStateFlow(AccountStatus.PENDING)
    val status: StateFlow<AccountStatus> = _status
    */

    /**
     * With no collectors these notices are dropped. tryEmit fails once 32 are buffered.
     */
    private val _notices = MutableSharedFlow<Any>(extraBufferCapacity = 32)
    val notices: SharedFlow<Any> = _notices

    val connection: StateFlow<ConnectionInfo> =
        combine(transport.peerState, store.state, ledger.checkpoint as StateFlow<Long>) { peers, settings, height ->
            ConnectionInfo(settings.mode, peers.count { it.connected }, peers.size, 0, height, null)
        }.stateIn(scope, SharingStarted.Eagerly, ConnectionInfo(NetMode.NORMAL, 0, 0, 0, -1L, null))

    // The chat list: accepted contacts and groups with their unread counts (ContactListMergeContinuation).
    val chats: StateFlow<List<ContactSummary>> =
        combine(
            contacts.items, groups.items, messages.revisionFlow,
            ContactListMergeContinuation(this, null) as suspend (List<Contact>, List<GroupEntry>, Long) -> List<ContactSummary>,
        ).stateIn(scope, SharingStarted.Eagerly, emptyList())

    // Addresses currently being dialed, so a second dial of the same one is refused.
    private val dialing = ConcurrentHashMap.newKeySet<String>()

    // address -> (next attempt epoch ms, retry delay ms)
    @JvmField
    val backoff = ConcurrentHashMap<String, Pair<Long, Long>>()

    /** The media opened lately (MediaLoader), under their first chunk id. */
    val recent = ByteLruMap(16, 0.75f, true)

    /** At most three media load at once (MediaLoader). */
    val downloadPermits = Semaphore(3)

    private val _offlineSince = MutableStateFlow(0L)
    val offlineSince: StateFlow<Long> = _offlineSince

    @JvmField
    val presenceTracker = RateLimiter(20, 0, 10_000L)
    private val inviteLimiter = RateLimiter(5, 0, 60_000L)
    private val lookupLimiter = RateLimiter(10, 0, 60_000L)
    // Posts and comments (PublishPostJob, under the one key "me"), at the rates of the limiters above
    // them: a post as an invite (5 a minute), a comment as a lookup (10 a minute).
    val ioChannel = RateLimiter(5, 0, 60_000L)
    val pollChannel = RateLimiter(10, 0, 60_000L)

    private val callEvents = MutableSharedFlow<Any>(extraBufferCapacity = 128)
    @JvmField
    val events: MutableSharedFlow<Any> = callEvents

    private val pendingQueue = ArrayDeque<Any>()

    private val seenIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    private val downloadQueue = ConcurrentHashMap<String, MutableSharedFlow<String?>>()

    // --- state the other pieces took as constructor parameters (.2-.7); no piece gives them an
    // initializer, and the constructor AppSession calls does not take them ---------------------
    // Given the values their users imply. presenceTracker is the RateLimiter(20, 0, 10 s) above (that
    // line named it messageLimiter); keys is `identity`; events2 is `events`. callState,
    // callSignals and activeCall are with the call members, contactListFlow with the nearby
    // members, at the end.
    val activeKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val backlog: MutableStateFlow<Any?> = MutableStateFlow(null)
    /** MeshServiceObserver reads the settings here (notifySound, notifyVibrate). */
    @JvmField
    val packsFlow: StateFlow<Settings> = settingsStore.state
    val alerts: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 32)
    /** Ids of calls already handled on this device. */
    @JvmField
    val handledCalls: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val helloSessions: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    val nodeStatusFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
    val activityFlow: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 32)
    val pendingKeyChanges: StateFlow<List<String>> = MutableStateFlow(emptyList())
    /** The clock offset to the nodes in ms (syncServerClock). */
    val statusFlow: MutableStateFlow<Long> = MutableStateFlow(0L)
    /** When syncServerClock last ran. */
    @Volatile
    var lastSyncTime = 0L
    /** Cached status of the current nick. */
    @JvmField
    val nickStatus: MutableStateFlow<NickStatus> = MutableStateFlow(NickStatus.PENDING)
    /** Recently seen call signals with the time they were remembered. */
    val recentSignals: ArrayDeque<Triple<Long, String, CallSignal>> = ArrayDeque()

    @Volatile
    var activeJob: a4.e_2? = null

    @Volatile
    var running = false

    @Volatile
    var paused = false

    @Volatile
    var nickRegistrationStarted = false

    // The group send (SendGroupMessageCoroutine). The (.kt) piece had a sendMessage(chatId, text, mime,
    // media, stickerId, replyTo) handing on to a messages.send that exists nowhere; its callers are
    // the group branches of sendText, sendSticker, sendMedia and sendStickerMessage.
    /** Sends one message to every other group member as separate envelopes, then stores it and
     *  queues a "msg" sync packet. */
    suspend fun sendMessage(
        chatId: String,
        kind: String,
        text: String? = null,
        media: MediaRef? = null,
        forwardedFrom: String? = null,
        preview: ReplyRef? = null,
    ) {
        // An unknown group ends the call quietly, with nothing sent or stored.
        val groupState = findGroupState(chatId) ?: return
        // Sending is refused when isGroupLeft is true or when the group state denies us write
        // access.
        if (isGroupLeft(chatId)) throw IllegalArgumentException(Messages.localize("Вы больше не в группе"))
        if (!groupState.canWrite(identity.accountInfo.peerId)) {
            throw IllegalArgumentException(Messages.localize("Писать здесь могут только админы"))
        }
        RateLimiter.throttle(presenceTracker, chatId)
        // One message id is shared by every envelope and by the stored copy.
        val messageId = Codecs.toHex(CryptoUtils.randomBytes(12))
        var firstEnvelope: Envelope? = null
        for (member in groupState.members as List<GroupMember>) {
            // No envelope is made for ourselves. Each other member gets its own envelope addressed
            // with its encPub.
            if (member.peerId == identity.accountInfo.peerId) continue
            val envelope = createEnvelope(member.peerId, member.encPub, kind, text, media, groupId = groupState.id, id = messageId, replyToId = forwardedFrom, preview = preview)
            // The first envelope that was created describes the stored message
            if (firstEnvelope == null) firstEnvelope = envelope
        }
        // With no other members there is no envelope. The message is then DELIVERED, and
        // envelopeId and ackHash stay null; the preview is the first envelope's ct, cut to 240.
        val message = ChatMessage(
            messageId, chatId, identity.accountInfo.peerId, true, System.currentTimeMillis(), kind, text, media, null,
            if (firstEnvelope == null) MessageStatus.DELIVERED else MessageStatus.SENT,
            firstEnvelope?.id, firstEnvelope?.ackHash, firstEnvelope?.ct?.take(240) ?: "", false, forwardedFrom, preview,
        )
        messages.saveMessage(message)
        queueSyncPacket(SyncPacket(ownId, "msg", listOf(toSyncMsg(message))), 604_800_000L)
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
        if (store.current().mode == NetMode.P2P) {
            store.update { it.copy(mode = NetMode.NORMAL) }
        }
        var tick = 0
        while (scope.isActive) {
            val settings = store.current()
            val connected = transport.peerState.value.filter { it.connected }.distinctBy { it.id }

            // Keep the two lowest-latency peers; back off from the rest for ten minutes.
            if (connected.size > 2 && connected.all { it.rtt >= 0L }) {
                val dropped = connected.sortedBy { it.rtt }.drop(2).map { it.id }.toSet()
                transport.disconnect { it.id in dropped }
                val droppedAddresses = (settings.nodes + settings.learnedNodes).filter { raw ->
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
                        discovery.restart()
                    }
                }
            }

            // Too few peers: dial configured addresses that are neither pending,
            // already connected nor waiting out their backoff.
            if (connected.size < 2) {
                val pending = transport.pendingDials.values.map { it.address }.toSet()
                val connectedIds = connected.map { it.id }.toSet()
                val claimed = HashSet<String>()
                for (raw in (settings.nodes + settings.learnedNodes).distinct()) {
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

    // --- members the pieces call and none defines, written from the bodies that stand elsewhere --

    /** One LAN beacon at once (our id, nick and port), besides the beacon loop's own. */
    fun announcePresence() {
        discovery.socket?.let { LanDiscovery.broadcastBeacon(discovery, it) }
    }

    /** Hands the envelopes still carried, their ack not back yet, to the linked peers again. */
    fun flushOutbox() {
        for (envelope in carryStore.envelopes.values) transport.publish(envelope)
    }

    /** Keeps the nodes our card names (identity.nodes, where contacts reach us) linked: every 30 s
     *  each one not linked and not waiting out its backoff is dialed (reconnectJob). */
    suspend fun reconnectNodes() {
        while (scope.isActive) {
            for (raw in identity.nodes as List<String>) {
                val address = PeerAddress.parse(raw) ?: continue
                val peerId = address.peerId
                if (peerId != null && transport.isConnected(peerId)) continue
                if (System.currentTimeMillis() >= (backoff[raw]?.first ?: 0L)) connect(address, DialOrigin.SEED)
            }
            delay(30_000L)
        }
    }

    /** Asks the linked nodes every 20 s for the ledger blocks above ours, so a block whose broadcast
     *  was missed still comes (the answer goes to applyBlocks through the transport). */
    suspend fun runFetchLoop() {
        while (scope.isActive) {
            delay(20_000L)
            transport.broadcast(com.velrotix.klich.net.proto.`Frame$BlocksReq`((ledger.checkpoint as StateFlow<Long>).value + 1))
        }
    }

    /** Sends the follows to the node (startRelay) as soon as a link is up, and again every 3 s until
     *  the node confirmed them all. */
    suspend fun subscribeLoop() {
        while (scope.isActive && !store.current().subsSynced2) {
            startRelay()
            delay(3000L)
        }
    }

    /** Our profile to [peerId] when it is an accepted contact (the transport calls it when the peer
     *  links). */
    fun sendSocial(peerId: String) {
        val contact = contacts.find(peerId) ?: return
        if (contact.status == ContactStatus.ACCEPTED && peerId != identity.accountInfo.peerId) broadcastProfile(contact)
    }

    /** The ledger's record of [nick], for a linked peer's name query the transport answers. */
    fun resolveProfile(nick: String): NameRecord? = ledger.findName(nick)

    @Volatile
    private var backupJob: Job? = null

    /** Copies the sealed stores (contacts.bin, groups.bin, chats/) to backup/ once 10 s have passed
     *  without a further change asking for it. */
    fun scheduleBackup() {
        backupJob?.cancel()
        backupJob = scope.launch {
            delay(10_000L)
            val fs = FileSystem.SYSTEM
            val backup = rootDir / "backup"
            fs.createDirectories(backup)
            for (name in listOf("contacts.bin", "groups.bin")) {
                if (fs.exists(rootDir / name)) fs.copy(rootDir / name, backup / name)
            }
            val chats = rootDir / "chats"
            if (!fs.exists(chats)) return@launch
            fs.createDirectories(backup / chats.relativeTo(rootDir))
            for (file in fs.listRecursively(chats)) {
                val target = backup / file.relativeTo(rootDir)
                if (fs.metadata(file).isDirectory) fs.createDirectories(target) else fs.copy(file, target)
            }
        }
    }

    /** Registers [nick] (the current one unless given) in the ledger and records that the nick is
     *  registered, so registerNickWhenOnline starts nothing more. Throws with the message for the UI. */
    fun registerNick(nick: String = identity.nick) {
        readyNickChange()
        val fresh = nick.trim().removePrefix("@").lowercase()
        require(AppSession.NICKNAME_PATTERN.matches(fresh)) {
            Messages.localize("Ник: 3–24 символа, латиница, цифры и _")
        }
        require(resolveName(fresh) == null) { O3.B_2.M("@{0} уже занят", fresh) }
        if (fresh !in ownBlockList() && fresh !in registeredNicks()) registerName(fresh)
        store.update { it.copy(nickRegistered = true) }
        updateNickStatus()
    }

    /** Opens an incoming envelope with the session identity (EnvelopeSendCoroutine). */
    fun openEnvelope(envelope: Envelope): OpenedEnvelope? =
        // Failures while opening the envelope yield null
        runCatching { EnvelopeCodec.open(identity, envelope) }.getOrNull()

    /**
     * Another device of ours said "hello": sends it what this one holds, as sync packets kept for
     * two days (SyncStateContinuation): key changes, merges, follows, groups, and the last 300
     * messages of every chat in batches of at most 48 KiB, the contacts riding with the first.
     */
    fun greetDevice() {
        val settings = store.current()
        // One keychange packet is queued per stored entry, in stored order, before merges, follows
        // and history.
        for (keyChange in settings.keyChanges) {
            queueSyncPacket(SyncPacket(ownId, "keychange", text = keyChange), 172_800_000L)
        }
        // merges are stored as "from>to"
        for (merge in settings.merges) {
            // An entry is sent only if it splits into exactly two parts: "a>b" is sent, while "ab"
            // (one part) and "a>b>c" (three parts) are dropped silently.
            val sep = merge.split('>').takeIf { it.size == 2 } ?: continue
            queueSyncPacket(SyncPacket(ownId, "merge", refs = sep), 172_800_000L)
        }
        // An empty following list queues no follow packet. A non-empty one is cut to its first 500
        // entries.
        if (settings.following.isNotEmpty()) {
            queueSyncPacket(SyncPacket(ownId, "follow", refs = settings.following.take(500), text = "all"), 172_800_000L)
        }
        // Contacts are converted to sync form once, up front, and the same list goes with every
        // history flush.
        val ownContacts = ArrayList(contacts.items.value.map { toSyncContact(it) })
        // One group packet is queued per group, carrying its state as JSON.
        for (entry in groups.items.value) {
            queueSyncPacket(
                SyncPacket(ownId, "group", text = JsonFormat.json.encodeToString(GroupState.Companion.serializer(), entry.state)),
                172_800_000L,
            )
        }
        val current = ArrayList<SyncMsg>()
        val total = Ref.IntRef()
        val first = Ref.BooleanRef()
        first.element = true
        // History covers every peer with a stored chat, and at most the last 300 messages of each.
        for (peerId in messages.messagesByChat.keys) {
            for (message in messages.getMessages(peerId).takeLast(300)) {
                val batch = toSyncMsg(message)
                // Weight is the length of the JSON string in characters, not in encoded bytes.
                val weight = JsonFormat.json.encodeToString(SyncMsg.Companion.serializer(), batch).length
                // flush before a batch would grow past 48 KiB
                if (total.element + weight > 49_152) flushHistory(current, first, ownContacts, total)
                current.add(batch)
                total.element += weight
            }
        }
        // This final call sends the remainder. It also runs when no message was collected at all.
        flushHistory(current, first, ownContacts, total)
    }

    /** After a sync brought contacts or a key change: the stored key changes, the ledger's moves
     *  and the recorded merges are applied to the contacts again. */
    fun refreshContacts() {
        reapplyKeyChanges()
        restoreFromSync()
    }

    /** Another device of ours revoked this one: the session ends (the callback AppSession gives,
     *  stopSession). */
    fun onRevoked() {
        cryptoProvider()
    }

    /** The "device" sync packet: the device's entry is replaced, the list kept sorted by lastSeen
     *  and cut to the last 20 (StateUpdater#3). */
    private fun Settings.withDevice(packet: SyncPacket, payload: Payload): Settings {
        val info = DeviceInfo(packet.device, packet.text?.take(24) ?: "", minOf(payload.ts, System.currentTimeMillis()))
        // Any earlier entry with the same id is dropped before the new one is added, so each
        // device appears once.
        val others = devices.filter { it.id != info.id }
        return copy(devices = (others + info).sortedBy { it.lastSeen }.takeLast(20))
    }

    /** The "follow" sync packet: the text "0" means unfollow and removes the ids, any other text
     *  adds them to following (StateUpdater#5). */
    private fun Settings.withFollows(packet: SyncPacket, ids: List<String>): Settings =
        if (packet.text == "0") copy(following = following - ids.toSet()) else copy(following = (following + ids).distinct())

    // --- (.2) incoming envelopes ----------------------------------------------------------------

    // Opens an incoming envelope, then applies either a sync packet from one of our own
    // devices or a peer's payload to contacts, groups, calls and chats.
    suspend fun handleEnvelope(envelope: Envelope) {
        // Decryption runs on the Default dispatcher. An envelope that openEnvelope cannot open
        // returns null and is dropped without an ack.
        val opened = withContext(Dispatchers.Default) { openEnvelope(envelope) } ?: return
        val senderKey = Codecs.toBase64(opened.sigPub)
        val payload = opened.payload
        // This only compares the claimed sender id. The key check inside decides whether the
        // packet is trusted as our own.
        val fromSelf = payload.from == identity.accountInfo.peerId
        val text = payload.text
        val type = payload.type
        if (fromSelf) {
            // Sync packets are only accepted when signed with our own key.
            if (senderKey == Codecs.toBase64(identity.accountInfo.publicKey) && type == "sync" && text != null) {
                // The node carries a sync packet on for the account's other devices (no ack ends it)
                // and hands it over again at each link: its id goes in the ack store without a secret
                // and at once to disk, so a stale copy (a contact list from before a block) is applied
                // only once.
                transport.acks.put(envelope.id, "", envelope.ttl)
                transport.acks.compact()
                val packet = runCatching { JsonFormat.json.decodeFromString(SyncPacket.Companion.serializer() as KSerializer<SyncPacket>, text) }.getOrNull()
                if (packet != null) {
                    val origin = packet.device
                    // Packets that carry this device's own id as origin are echoes of what it
                    // sent, so they are ignored.
                    if (origin != ownId) {
                        val syncedContacts = packet.contacts as List<SyncContact>
                        for (contact in syncedContacts) {
                            val existing = contacts.find(contact.peerId)
                            // The alias lookup runs only when there is no record under the synced
                            // id, so a contact already known under a mapped or moved id is not
                            // duplicated.
                            if (existing == null) {
                                // Skip contacts already stored under an alias or a moved id.
                                val aliases = listOfNotNull(findPeerMapping(contact.peerId), ledger.findMove(contact.peerId)?.to)
                                if (aliases.any { contacts.find(it) != null }) continue
                            }
                            // A status name this build does not know skips only that contact, not
                            // the rest of the packet.
                            val status = runCatching { ContactStatus.valueOf(contact.status) }.getOrNull() ?: continue
                            val stored = contacts.find(contact.peerId)
                            var updated = if (stored == null) {
                                Contact(contact.peerId, contact.nick, contact.sigPub, contact.encPub, status, contact.addedAt, contact.nodes)
                            } else if (stored.status == ContactStatus.ACCEPTED && status != ContactStatus.BLOCKED) {
                                stored.copy(nick = contact.nick, encPub = contact.encPub)
                            } else {
                                stored.copy(nick = contact.nick, encPub = contact.encPub, status = status)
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
                            if (updated != stored) contacts.save(updated)
                        }
                        val kind = packet.kind
                        val data = packet.text
                        val chatId = packet.chat
                        val ids = packet.refs as List<String>
                        when (kind) {
                            "peer_read" -> if (chatId != null) messages.updateMessagesWhere(chatId, ids, MessageStatus.READ) { it.mine }
                            "keychange" -> if (data != null) {
                                val keyChange = runCatching { JsonFormat.json.decodeFromString(KeyChange.Companion.serializer() as KSerializer<KeyChange>, data) }.getOrNull()
                                if (keyChange != null) {
                                    // The raw string is stored, but only after it parses as a
                                    // KeyChange.
                                    store.update(StateUpdater2(data, 19) as (Settings) -> Settings)
                                    refreshContacts()
                                }
                            }
                            "delete" -> if (chatId != null) messages.removeMessages(chatId, ids)
                            "device" -> store.update { it.withDevice(packet, payload) }
                            "follow" -> {
                                // Only ids of a plausible length, at most 500 of them.
                                val follows = ids.filter { it.length in 16..64 }.take(500)
                                store.update { it.withFollows(packet, follows) }
                            }
                            "call_handled" -> {
                                val callId = ids.firstOrNull()
                                if (callId != null) {
                                    handledCalls.add(callId)
                                    callEvents.tryEmit(identity.accountInfo.peerId to CallSignal(callId, "handled"))
                                }
                            }
                            "revoke" -> if (ids.firstOrNull() == ownId) scope.launch { onRevoked() }
                            "profile" -> {
                                // The `return` inside the inline runCatching leaves handleEnvelope
                                // entirely. Missing or bad data here, and in the edit and group
                                // branches, also skips the contact refresh and backup at the end.
                                val profile = runCatching {
                                    JsonFormat.json.decodeFromString(Profile.Companion.serializer() as KSerializer<Profile>, data ?: return)
                                }.getOrNull() ?: return
                                if (profile.updatedAt > store.current().profile.updatedAt) {
                                    store.update { it.copy(profile = profile) }
                                }
                            }
                            "msg", "history" -> for (message in packet.msgs as List<SyncMsg>) receiveSyncMessage(message, kind == "msg")
                            "edit" -> {
                                if (chatId == null) return
                                val messageId = ids.firstOrNull() ?: return
                                val message = messages.getMessage(chatId, messageId) ?: return
                                if (data != null) messages.updateMessage(message.copy(text = data, edited = true))
                            }
                            "read" -> if (chatId != null) messages.updateMessagesWhere(chatId, ids, MessageStatus.SEEN) { !it.mine }
                            "clear" -> if (chatId != null) messages.deleteChat(chatId)
                            "group" -> {
                                val state = runCatching {
                                    JsonFormat.json.decodeFromString(GroupState.Companion.serializer() as KSerializer<GroupState>, data ?: return)
                                }.getOrNull() ?: return
                                val known = groups.find(state.id)?.state
                                // An older group state never replaces a newer one.
                                if (known == null || state.version >= known.version) {
                                    // The entry is flagged as removed when our account is no
                                    // longer a member of the received state.
                                    groups.save(GroupEntry(state, state.findMember(identity.accountInfo.peerId) == null))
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
                                store.update(StateUpdater2(link, 12) as (Settings) -> Settings)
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
            val secret = opened.ackSecret
            // Keep the envelope's secret for 14 days, then acknowledge it. (The pieces also logged
            // the id in a transport.deliveryLog, which the transport does not have: the ack store
            // below is its record of delivered envelopes.)
            // 1209600000 ms is 14 × 24 × 3600 × 1000. The secret is stored before the ack goes
            // out, and the ack is sent before any type check. Every opened peer envelope is
            // acknowledged, even one ignored below.
            transport.acks.put(envelopeId, Codecs.toBase64(secret), System.currentTimeMillis() + 1209600000L)
            transport.send(com.velrotix.klich.net.proto.`Frame$Ack`(envelopeId, Codecs.toBase64(secret)))
            val from = payload.from
            val contact = contacts.find(from)
            val groupId = payload.group
            val card = payload.card
            when (type) {
                "contact_accept" -> {
                    // An accept is applied only to a contact we already hold. Unsolicited accepts
                    // are dropped.
                    if (card == null || contact == null) return
                    val current = contact.status
                    if ((current != ContactStatus.PENDING_OUT && current != ContactStatus.ACCEPTED) || !card.verifySignature()) return
                    val cardId = card.peerId
                    // The card must describe the sender itself, not a third party.
                    if (cardId != from) return
                    // The profile push and the event fire only on the first acceptance. A repeated
                    // accept just refreshes the name, address and routes.
                    val isNew = current != ContactStatus.ACCEPTED
                    val name = card.nick
                    val accepted = contact.copy(
                        nick = resolveAlias(cardId, name),
                        encPub = card.encPub,
                        status = ContactStatus.ACCEPTED,
                        nodes = card.nodes,
                    )
                    contacts.save(accepted)
                    syncContacts(accepted)
                    if (isNew) broadcastProfile(accepted)
                    if (isNew) events.tryEmit(ContactAcceptedEvent(cardId, name))
                    return
                }
                "contact_req" -> {
                    if (card == null || !card.verifySignature()) return
                    val cardId = card.peerId
                    if (cardId != from) return
                    when (contact?.status) {
                        ContactStatus.BLOCKED -> Unit
                        // We re-send our accept only when the key on the card matches the stored
                        // one. A request carrying a different key is ignored.
                        ContactStatus.ACCEPTED -> if (contact!!.sigPub == card.sigPub) {
                            sendChatMessage(contact.copy(encPub = card.encPub), "contact_accept", card = identity.getContactCard())
                        }
                        // Both sides asked each other, so the request is accepted at once without
                        // user action.
                        ContactStatus.PENDING_OUT -> {
                            val accepted = contact!!.copy(nick = card.nick, encPub = card.encPub, status = ContactStatus.ACCEPTED)
                            contacts.save(accepted)
                            syncContacts(accepted)
                            sendChatMessage(accepted, "contact_accept", card = identity.getContactCard())
                            events.tryEmit(ContactAcceptedEvent(accepted.peerId, accepted.nick))
                        }
                        else -> {
                            val name = card.nick
                            val requested = Contact(
                                card.peerId,
                                resolveAlias(card.peerId, name),
                                card.sigPub,
                                card.encPub,
                                ContactStatus.PENDING_IN,
                                System.currentTimeMillis(),
                                card.nodes,
                            )
                            contacts.save(requested)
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
                    val entry = groups.find(groupId) ?: return
                    val state = entry.state
                    // Only the member's own key may remove it from the group.
                    if (state.findMember(from)?.sigPub != senderKey) return
                    val remaining = (state.members as List<GroupMember>).filter { it.peerId != from }
                    // The existing removed flag is carried over unchanged.
                    groups.save(GroupEntry(state.copy(members = remaining), entry.left))
                    return
                }
            }
            // Group messages are checked against group membership instead of the contact. Anything
            // else needs an accepted contact whose stored key matches the signing key.
            if (groupId != null) {
                handleMessagePayload(payload, senderKey, envelope)
            } else if (contact != null && contact.status == ContactStatus.ACCEPTED && contact.sigPub == senderKey) {
                val timestamp = payload.ts
                val ids = payload.refs as List<String>
                when (type) {
                    "delete" -> {
                        // At most 500 ids are taken from one delete.
                        val deleted = ids.take(500)
                        messages.removeMessages(from, deleted)
                        // Relayed packets are queued with 604800000 ms, i.e. 7 × 24 × 3600 × 1000.
                        queueSyncPacket(SyncPacket(device = ownId, kind = "delete", chat = payload.from, refs = deleted), 604800000L)
                        return
                    }
                    "delete_chat" -> {
                        messages.deleteChat(from)
                        queueSyncPacket(SyncPacket(device = ownId, kind = "clear", chat = payload.from), 604800000L)
                        return
                    }
                    "profile" -> {
                        val profile = runCatching {
                            JsonFormat.json.decodeFromString(Profile.Companion.serializer() as KSerializer<Profile>, text ?: return)
                        }.getOrNull()
                        if (profile != null) {
                            val cleaned = profile.sanitized()
                            // An equal timestamp is applied again, so the same profile may be
                            // re-stored.
                            if ((contact.profile?.updatedAt ?: 0L) <= cleaned.updatedAt) {
                                val name = cleaned.nick
                                    ?.takeIf { AppSession.NICKNAME_PATTERN.matches(it) }
                                    ?.let { resolveAlias(from, it) }
                                    ?: contact.nick
                                // The stored entry is read again under the store's lock, so a block
                                // saved meanwhile is kept.
                                val updated = synchronized(contacts) {
                                    (contacts.find(from) ?: return).copy(nick = name, profile = cleaned).also { contacts.save(it) }
                                }
                                syncContacts(updated)
                                val avatar = cleaned.avatar
                                // Avatars up to 5 MiB are fetched right away.
                                if (avatar != null && avatar.size <= 5242880L) scope.launch { fetchMedia(avatar) }
                            }
                        }
                        return
                    }
                    "call" -> {
                        val signal = runCatching {
                            JsonFormat.json.decodeFromString(CallSignal.Companion.serializer() as KSerializer<CallSignal>, text ?: return)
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
                        val message = messages.getMessage(from, messageId)?.takeIf { !it.mine && it.type == "text" }
                        if (message != null && text != null) {
                            // Edited text is cut to 8000 characters before it is stored and
                            // relayed.
                            val edited = text.take(8000)
                            messages.updateMessage(message.copy(text = edited, edited = true))
                            queueSyncPacket(
                                SyncPacket(device = ownId, kind = "edit", chat = payload.from, refs = listOf(messageId), text = edited),
                                604800000L,
                            )
                        }
                        return
                    }
                    "profile_req" -> {
                        broadcastProfile(contact)
                        return
                    }
                }
                // A peer read receipt marks our outgoing messages, and our other devices apply the
                // same rule through "peer_read".
                if (type == "read") {
                    messages.updateMessagesWhere(from, ids, MessageStatus.READ) { it.mine }
                    queueSyncPacket(SyncPacket(device = ownId, kind = "peer_read", chat = payload.from, refs = ids), 604800000L)
                } else {
                    val messageId = payload.msgId
                    // Duplicates and ids deleted earlier are both skipped, so a redelivered
                    // envelope cannot re-create a message. Only these four types are stored.
                    if (messages.getMessage(from, messageId) == null && !messages.isDeleted(from, messageId) &&
                        (type == "text" || type == "media" || type == "tokens" || type == "sticker")
                    ) {
                        // (messageId, chatId, senderId, mine, timestamp, type, text, media, amount,
                        // status, envelopeId, ackHash, cipher, edited, forwarded, replyRef)
                        val message = ChatMessage(
                            payload.msgId,
                            payload.from,
                            payload.from,
                            false,
                            minOf(timestamp, System.currentTimeMillis()),
                            payload.type,
                            payload.text,
                            payload.media,
                            payload.amount,
                            MessageStatus.RECEIVED,
                            envelope.id,
                            null,
                            envelope.ct.take(240),
                            false,
                            payload.fwd,
                            payload.reply,
                        )
                        messages.saveMessage(message)
                        // The contact travels with the message so another device that lacks it can
                        // create it from the packet's contact list.
                        queueSyncPacket(
                            SyncPacket(
                                device = ownId,
                                kind = "msg",
                                msgs = listOf(toSyncMsg(message)),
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
                            val limit = store.current().autoDownloadMb * 1024L * 1024
                            if (media.size <= limit) scope.launch { fetchMedia(media) }
                        }
                    }
                }
            }
        }
    }

    // --- (.3) own identity, the send path, uploads, stickers -----------------------------------

    /**
     * This is the device id used to tag sync packets. It is not the account peerId.
     */
    val ownId: String
        get() = store.current().deviceId

    val ownNick: String
        get() = identity.nick

    // Read once: a revoke from another own device closes the vault while the screens may still read it.
    val ownPeerId: String = identity.accountInfo.peerId

    /**
     * The nick from identity overrides whatever nick is stored in the profile.
     */
    val ownProfile: Profile
        get() = store.current().profile.copy(nick = identity.nick)

    fun publishGroupState(state: GroupState, oldMembers: List<GroupMember>) {
        groups.save(GroupEntry(state, false))
        val payload = JsonFormat.json.encodeToString(GroupState.Companion.serializer(), state)
        // distinctBy sends one envelope to a peer listed both as member and in oldMembers. Our own
        // peerId is removed, since own devices get the state through the sync packet below.
        val recipients =
            (state.members as List<GroupMember> + oldMembers)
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
                text = payload,
            ),
            604_800_000L,
        )
    }

    // The transport's peer rows are net.calsato.Peer: the id and nick are its card's, the state is
    // the origin of its link (a link the far end opened has none: it came over the listener or the
    // Bluetooth server, both nearby), blocked is the contact's status.
    fun refreshContactList() {
        // A contact counts as saved only when its status is ACCEPTED. Any other status shows as
        // unsaved.
        val saved = contacts.items.value.associateBy { it.peerId }
        val merged =
            LinkedHashMap<String, ButtonData>()
        // Blocked peers are left out. Transport peers go in first, so a peer also seen on the LAN
        // keeps its direct entry, and the LinkedHashMap lists direct peers before LAN-only ones.
        for (peer in transport.peerState.value.filter { saved[it.id]?.status != ContactStatus.BLOCKED }) {
            merged[peer.id] =
                ButtonData(
                    id = peer.id,
                    nick = peer.card.nick,
                    via = (peer.endpoint.origin ?: DialOrigin.NEARBY).name,
                    direct = true,
                    card = peer.card,
                    saved = saved[peer.id]?.status == ContactStatus.ACCEPTED,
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

    fun sendChatMessage(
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
                        null,
                        null,
                        "",
                        false,
                        replyToId,
                        preview,
                    )
                messages.saveMessage(self)
                queueSyncPacket(
                    SyncPacket(
                        ownId,
                        "msg",
                        listOf(toSyncMsg(self)),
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
                reply = preview,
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
                    envelope.ct.take(240),
                    false,
                    replyToId,
                    preview,
                )
            messages.saveMessage(message)
            queueSyncPacket(
                SyncPacket(
                    ownId,
                    "msg",
                    listOf(toSyncMsg(message)),
                    listOf(toSyncContact(contact)),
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
                    size = bytes.size.toLong(),
                    key = Codecs.toBase64(sealed.key),
                    chunks = sealed.chunks.map { it.first },
                    width = width,
                    height = height,
                )
            if (GroupStateCompanion.isGroupChat(chatId)) {
                sendMessage(chatId, "media", null, media, preview = replyTo)
            } else {
                // For an unknown direct chat, nothing is sent, but the chunks above are already
                // stored and pushed.
                val contact = contacts.find(chatId) ?: return@withContext
                sendChatMessage(contact = contact, kind = "media", media = media, preview = replyTo)
            }
        }
    }

    fun resolvePeerName(
        chat: String,
        peerId: String,
    ): String {
        if (peerId == identity.accountInfo.peerId) return identity.nick
        contacts.find(peerId)?.let { displayName(it) }?.let { return it }
        val group = findGroupState(chat)
        group?.findMember(peerId)?.let { return it.nick }
        // If no contact or group member matches, the first 6 characters of the peerId are shown.
        return peerId.take(6)
    }

    fun importStickerPack(
        filter: MediaFilter,
        image: MediaBlob,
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
                size = image.bytes.size.toLong(),
                key = Codecs.toBase64(sealed.key),
                chunks = chunkIds,
                width = image.width,
                height = image.height,
            )
        // first() throws if sealChunks returned no chunks. The raw bytes are kept under the first
        // chunk hash, and the byte total is updated under the same lock.
        synchronized(recent) {
            recent.put(chunkIds.first(), image.bytes)
            recent.totalBytes += image.bytes.size
        }
        return PackItem(Codecs.toHex(CryptoUtils.randomBytes(8)), media)
    }

    suspend fun awaitStickerAck(pack: StickerPack): StickerPack {
        val response =
            transport.request(StickerPackUpdater(pack, 1) as (String) -> Frame, 12_000L)
                as? com.velrotix.klich.net.proto.`Frame$SocialAck`
                ?: throw IllegalStateException(I18n.tr("Нет связи с узлом"))
        if (!response.ok) {
            throw IllegalStateException(
                response.reason ?: I18n.tr("Не получилось"),
            )
        }
        // The pack is added to stored settings only after the node answered ok.
        store.update(StickerPackUpdater(pack, 0) as (Settings) -> Settings)
        return pack
    }

    fun uploadAvatar(data: ByteArray): MediaRef {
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
                size = data.size.toLong(),
                key = Codecs.toBase64(sealed.key),
                chunks = chunkIds,
            )
        synchronized(recent) {
            // Same bookkeeping as in importStickerPack. This also throws if no chunks were
            // produced.
            recent.put(chunkIds.first(), data)
            recent.totalBytes += data.size
        }
        return media
    }

    fun buildReplyRef(m: ChatMessage): ReplyRef {
        val text = m.text
        val previewText =
            when {
                m.type == "sticker" -> {
                    // A sticker that is not a pack reference keeps its own text in front of the label
                    val prefix = if (StickerPackFactory.parsePackRef(text) == null) (text ?: "") + " " else ""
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
        return ReplyRef(m.messageId, m.senderId, previewText.trim())
    }

    suspend fun sendSticker(
        chatId: String,
        packRef: String,
        replyTo: ReplyRef? = null,
    ) {
        // The ref is trimmed and cut to 40 characters, and a blank ref sends nothing.
        val clean = packRef.trim().take(40)
        if (clean.isEmpty()) return
        if (GroupStateCompanion.isGroupChat(chatId)) {
            sendMessage(chatId = chatId, kind = "sticker", text = clean, preview = replyTo)
            return
        }
        val contact = contacts.find(chatId) ?: return
        // Presence throttling is skipped for the chat with oneself, and group chats never reach
        // it.
        if (chatId != identity.accountInfo.peerId) RateLimiter.throttle(presenceTracker, chatId)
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
        if (GroupStateCompanion.isGroupChat(chatId)) {
            // Text is trimmed and capped at 8000 characters. Whitespace-only text sends nothing.
            val clean = text.trim().take(8000)
            if (clean.isEmpty()) return
            sendMessage(chatId = chatId, kind = "text", text = clean, preview = replyTo)
            return
        }
        val contact = contacts.find(chatId) ?: return
        val clean = text.trim().take(8000)
        if (clean.isEmpty()) return
        if (chatId != identity.accountInfo.peerId) RateLimiter.throttle(presenceTracker, chatId)
        sendChatMessage(
            contact = contact,
            kind = "text",
            text = clean,
            preview = replyTo,
        )
    }

    suspend fun searchGifs(query: String): SearchResult {
        // A null result means no answer from the transport, which is reported as NoRoute. A reply
        // with available false is reported as Disabled.
        val result = transport.searchGifs(query) ?: return SearchResult.NoRoute
        return if (!result.available) SearchResult.Disabled else SearchResult.Found(result.items)
    }

    /**
     * The nick is written to identity, the stored profile and, if present, the self contact.
     * Missing one of these would let them disagree.
     */
    fun setNick(nick: String) {
        identity.nick = nick
        store.update { it.copy(profile = it.profile.copy(nick = nick)) }
        val myId = identity.accountInfo.peerId
        val contact = contacts.find(myId)
        if (contact != null) {
            contacts.save(contact.copy(nick = nick))
        }
    }

    /** Saves the current nick as the one the session starts with (AppSession reads it from the
     *  settings on the next start). */
    fun saveState() {
        store.update { it.copy(nick = identity.nick) }
    }

    /** The nick asked for that was taken meanwhile (the nick screen's notice); null clears it. */
    fun setPendingNick(nick: String?) {
        store.update { it.copy(renamedFrom = nick ?: "") }
    }

    // --- (.4) sync packets, snapshots, links, merges, media ------------------------------------

    fun findGroupState(chatId: String): GroupState? {
        // Accepts the chat id with or without the "g:" prefix.
        val id = chatId.removePrefix("g:")
        return groups.find(id)?.state
    }

    /** Our profile card to [contact], or to every accepted peer when [contact] is null. */
    fun broadcastProfile(contact: Contact? = null) {
        val plain = JsonFormat.json.encodeToString(Profile.Companion.serializer(), ownProfile)
        val targets = contact?.let(::listOf)
            ?: contacts.items.value.filter {
                // Our own id is skipped even if it is stored as a contact.
                it.status == ContactStatus.ACCEPTED && it.peerId != identity.accountInfo.peerId
            }
        targets.forEach { sendChatMessage(it, "profile", plain) }
    }

    /** Sends to every group member other than ourselves. */
    // The pieces typed the last parameter List<MediaRef>; its callers (EditMessageAction,
    // DeleteMessagesCoroutine, GroupLeaveCoroutine) pass the ids the change is about, and null text.
    fun notifyGroupMembers(state: GroupState, type: String, text: String?, refs: List<String>) {
        for (member in state.members as List<GroupMember>) {
            // Our own entry in the member list gets no envelope.
            if (member.peerId == identity.accountInfo.peerId) continue
            createEnvelope(
                recipientId = member.peerId,
                recipientPub = member.encPub,
                type = type,
                text = text,
                tokens = refs,
                groupId = state.id
            )
        }
    }

    fun buildSnapshot(): snapshot.SessionStore {
        val contactList = contacts.items.value
        // A LinkedHashMap keeps chats in the order the store lists them.
        val chatMap = LinkedHashMap<String, List<ChatMessage>>()
        messages.messagesByChat.keys.forEach { chat -> chatMap[chat] = messages.getMessages(chat) }
        val groupList = groups.items.value
        val prefs = store.current()
        val id = identity.accountInfo.peerId
        return snapshot.SessionStore(contactList, chatMap, groupList, prefs, id)
    }

    fun isGroupLeft(chatId: String): Boolean {
        val id = chatId.removePrefix("g:")
        // False when no group matches the id.
        return groups.find(id)?.left ?: false
    }

    fun shutdown() {
        discovery.jobs.forEach { (it as Job).cancel() }
        discovery.jobs.clear()
        discovery.socket?.close()
        discovery.socket = null
        listener.acceptJob?.cancel()
        // A close failure must not stop the rest of shutdown.
        runCatching { listener.serverSocket?.close() }
        listener.serverSocket = null
        for (peer in transport.peers.values) transport.removePeer(peer)
        // The scope is cancelled last, so work already launched in it ends after the sockets are
        // closed.
        scope.cancel()
    }

    /** ICE servers from the relay's TURN result. Falls back to a public STUN server
     *  when the result carries no usable STUN/TURN URL. */
    suspend fun fetchIceServers(): List<IceServer> {
        val turn = transport.requestTurn()
        val turnUrls = (turn?.urls as List<String>?).orEmpty()
            .filter { it.startsWith("stun:") || it.startsWith("turn:") || it.startsWith("turns:") }
        // IceServer(username, credential, urls)
        return if (turnUrls.isEmpty()) {
            listOf(IceServer("", "", listOf("stun:stun.l.google.com:19302")))
        } else {
            listOf(
                IceServer(
                    turn?.username ?: "",
                    turn?.credential ?: "",
                    turnUrls
                )
            )
        }
    }

    /** Publishes a signed ledger TX that registers [name] for our identity. */
    fun registerName(name: String) {
        val data = JsonFormat.json.encodeToString(RegisterBody.Companion.serializer(), RegisterBody(
            name,
            Codecs.toBase64(identity.encryptionPublicKey)
        ))
        val sender = identity.accountInfo.peerId
        // The nonce comes from the ledger for our own id, so the TX must be added locally before
        // the next registration asks for one.
        val nonce = ledger.nextNonce(sender)
        val tx = TxCompanion.buildSignedTx(identity, "register", nonce, data)
        ledger.addTx(tx)
        transport.publishTx(tx)
    }

    /** Imports a snapshot taken under an older identity, rewriting its old peer id to ours. */
    fun applySnapshot(snapshot: snapshot.SessionStore, sync: SettingsSource) {
        val oldId = snapshot.selfId
        val newId = identity.accountInfo.peerId
        snapshot.contacts.forEach { contact ->
            if (contact.peerId == oldId) {
                val card = identity.getContactCard()
                contacts.save(contact.copy(peerId = newId, nick = identity.nick, sigPub = card.sigPub, encPub = card.encPub))
            } else {
                contacts.save(contact)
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
            val card = identity.getContactCard()
            groups.save(
                GroupEntry(
                    it.state.copy(
                        members = (it.state.members as List<GroupMember>).map { member ->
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
        val items = contacts.map { toSyncContact(it) }
        // 7 days
        queueSyncPacket(SyncPacket(device = device, kind = "contacts", contacts = items), 604800000L)
    }

    /** An unsigned pack never reaches the transport layer. */
    fun installStickerPack(p: StickerPack) {
        if (!p.verify()) return
        // The pack is stored before the install frame is sent.
        store.update { it.copy(stickerPacks = it.stickerPacks + p) }
        transport.sendInstall(com.velrotix.klich.net.proto.`Frame$PackInstall`(p.id, true))
    }

    /** Seals the packet to our own identity so that our other devices receive it.
     *  A sealing error is rethrown only while the session scope is still active. */
    // The callers that give no ttl (EditMessageAction, DeleteMessagesCoroutine, ClearChatCoroutine,
    // GroupLeaveCoroutine) send kinds the others keep for 7 days.
    @JvmOverloads
    fun queueSyncPacket(packet: SyncPacket, ttlMs: Long = 604_800_000L) {
        val plain = JsonFormat.json.encodeToString(SyncPacket.Companion.serializer(), packet)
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
        val card = identity.getContactCard()
        val b64 = Codecs.toBase64Url(JsonFormat.json.encodeToString(ContactCard.Companion.serializer(), card).toByteArray())
        // Base64url avoids '+' and '/', so the card fits in the link unescaped.
        return "o2://add/$b64"
    }

    /** The profile link if there is one, else a web link on the first enabled node,
     *  else the app's add link. */
    val inviteLink: String
        get() {
            val profileUrl = profileUrl()
            if (profileUrl != null) return profileUrl
            val origin = store.current().nodes
                .mapNotNull { Origin.originOf(it) }
                .firstOrNull { it.enabled }
                ?: return buildAddLink()
            val base = "https://${origin.domain ?: origin.host}${if (origin.port != 443) ":${origin.port}" else ""}"
            val card = identity.getContactCard()
            val b64 = Codecs.toBase64Url(JsonFormat.json.encodeToString(ContactCard.Companion.serializer(), card).toByteArray())
            // The card goes in the fragment after "#", so it stays out of the request sent to the
            // node.
            return "${base.trimEnd('/')}/i#$b64"
        }

    /** Starts the relay once, as soon as any connection is up, unless settings disable it. */
    fun startRelay() {
        // Disabled once subsSynced2 is set, which SocialAckSender does (ErrorTask#21) when the node
        // confirmed every follow; the relay sends the followed ids (following).
        if (store.current().subsSynced2 || running) return
        // With no connection up, running stays false, so a later call can still start the relay.
        if (transport.peerState.value.none { it.connected }) return
        // Set before launching, so repeated calls return early instead of starting a second relay.
        running = true
        val relays = store.current().following
        scope.launch {
            SocialAckSender(relays, this@ClientSession).run()
        }
    }

    /** Moves the chat of [oldPeerId] to [newPeerId] and removes the old contact; the new
     *  contact takes over the old profile if it has none. */
    fun mergeContacts(oldPeerId: String, newPeerId: String) {
        val old = contacts.find(oldPeerId) ?: return
        val new = contacts.find(newPeerId) ?: return
        // The chat is renamed before the old contact is removed, so its messages end up under the
        // new peer.
        messages.renameChat(oldPeerId, newPeerId)
        contacts.remove(oldPeerId)
        val profile = old.profile
        // The new contact keeps its own profile when it has one.
        if (new.profile == null && profile != null) contacts.save(new.copy(profile = profile))
    }

    /** The peer the ledger binds [name] to, unless that is ourselves. */
    fun resolveName(name: String): String? {
        val bound = ledger.findName(name)?.peerId
        // Null when the name is unbound or bound to us.
        return bound?.takeIf { it != identity.accountInfo.peerId }
    }

    suspend fun fetchMedia(media: MediaRef, purpose: (Float) -> Unit = {}): ByteArray? =
        withContext(Dispatchers.IO) {
            MediaLoader(media, this@ClientSession, purpose).load()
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
        store.current().merges.forEach { pair ->
            val parts = pair.split('>')
            // Entries without exactly one '>' are skipped.
            if (parts.size != 2) return@forEach
            val (oldPeerId, newPeerId) = parts
            // Once merged, the old contact is gone, so replaying the same entry later does
            // nothing.
            if (contacts.find(oldPeerId) == null || contacts.find(newPeerId) == null) return@forEach
            mergeContacts(oldPeerId, newPeerId)
        }
    }

    /** Records a call in the peer's chat: our own calls as delivered, the peer's as read. */
    fun addCallLog(peerId: String, text: String, mine: Boolean) {
        // (messageId, chatId, senderId, mine, timestamp, type, text, media, amount, status, envelopeId,
        // ackHash, cipher, edited, forwarded, replyRef)
        val message = ChatMessage(
            Codecs.toHex(CryptoUtils.randomBytes(12)),
            peerId,
            if (mine) identity.accountInfo.peerId else peerId,
            mine,
            System.currentTimeMillis(),
            "call_log",
            text,
            null,
            null,
            if (mine) MessageStatus.DELIVERED else MessageStatus.READ,
            null,
            null,
            "",
            false,
            null,
            null,
        )
        messages.saveMessage(message)
    }

    /** The accepted contact that the ledger binds this contact's nick (without a leading
     *  "~") to, when that is another peer. */
    fun findContactByNameRecord(peerId: String): Contact? {
        val contact = contacts.find(peerId) ?: return null
        // No lookup is made while the chain height is negative.
        if ((ledger.chain as Chain).height() < 0) return null
        val record = ledger.findName(contact.nick.removePrefix("~")) ?: return null
        val owner = record.peerId
        // A name that is unbound or bound to this same peer gives no match.
        if (owner == null || owner == peerId) return null
        return contacts.find(owner)?.takeIf { it.status == ContactStatus.ACCEPTED }
    }

    // The unfollow: the probe sends the follow toggle off ("sub:" like with on false) and the sync
    // packet's "0" takes the id out of following on our other devices (StateUpdater#5).
    fun followPeer(peerId: String) {
        store.update { it.copy(following = it.following - peerId) }
        scope.launch { connectionProbe(peerId, false) }
        // 604800000 ms is 7 × 86,400,000 ms, seven days. The probe runs separately and this packet
        // does not wait for it.
        queueSyncPacket(SyncPacket(device = ownId, kind = "follow", refs = listOf(peerId), text = "0"), 604800000L)
    }

    /** Merges two existing contacts, records the merge as "old>new" and syncs it. */
    fun replacePeer(oldPeerId: String, newPeerId: String) {
        // Nothing is merged, recorded or synced unless both contacts exist.
        if (contacts.find(oldPeerId) == null || contacts.find(newPeerId) == null) return
        mergeContacts(oldPeerId, newPeerId)
        val line = "$oldPeerId>$newPeerId"
        // The stored "old>new" line lets restoreFromSync replay this merge.
        store.update { it.copy(merges = it.merges + line) }
        queueSyncPacket(SyncPacket(device = ownId, kind = "merge", refs = listOf(oldPeerId, newPeerId)), 604800000L)
    }

    /** Changes a group by [blocked] (the group screens' updates: roles, members, admins-only), checked by
     *  the group rule and published (LeaveGroup2). */
    suspend fun reconnectPeer(peerId: String, blocked: a4.c_2) {
        withContext(Dispatchers.Default) {
            LeaveGroup2(this@ClientSession, peerId, blocked, null).m(Unit)
        }
    }

    /** Leaves a group as a member (GroupLeaveCoroutine): the members are told, our entry is kept as left. */
    suspend fun sendGroupLeave(groupId: String) {
        GroupLeaveCoroutine(this, null, groupId).invokeSuspend(Unit)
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
        if (mapped != null && contacts.find(chat) == null && contacts.find(mapped) != null) {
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
            // (messageId, chatId, senderId, mine, timestamp, type, text, media, amount, status,
            // envelopeId, ackHash, cipher, edited, forwarded, replyRef)
            ChatMessage(
                msg.id,
                msg.chat,
                senderId,
                msg.mine,
                msg.ts,
                msg.type,
                msg.text,
                msg.media,
                msg.amount,
                arriving,
                msg.envelopeId,
                msg.ackHash,
                "",
                msg.edited,
                msg.fwd,
                msg.reply
            )
        )
        // Only new, incoming, RECEIVED messages raise an event, and only when the chat has a
        // contact.
        if (warn && !msg.mine && arriving == MessageStatus.RECEIVED) {
            val contact = contacts.find(chat) ?: return
            val nick = displayName(contact)
            // Falls back from the text to a media label, then to a generic word.
            val text = msg.text ?: msg.media?.let { MediaLabels.label(it) } ?: I18n.tr("вложение")
            events.tryEmit(MessageEvent(chat, nick, text))
        }
    }

    // --- (.5) ledger names, incoming group and key-change payloads, sticker and page search ----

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
        store.current().merges.firstNotNullOfOrNull {
            // Only entries with exactly one '>' count. The first match wins.
            val p = it.split('>')
            if (p.size == 2 && p[0] == peerId) p[1] else null
        }

    /** Пир под новыми ключами: мержит старый контакт в новый, переносит имя из реестра,
     *  подменяет ключи в контакте и группах, переподписывается. */
    fun replaceContact(oldId: String, newId: String, sigPub: String, encPub: String, nick: String) {
        // A replacement onto the same id or onto ourselves does nothing.
        if (oldId == newId || oldId == identity.getContactCard().peerId) return
        val old = contacts.find(oldId)
        if (old != null) {
            messages.renameChat(oldId, newId)
            contacts.remove(oldId)
            val existing = contacts.find(newId)
            contacts.save(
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
        for (g in groups.items.value.filter { it.state.findMember(oldId) != null }) {
            val state = g.state.copy(members = (g.state.members as List<GroupMember>).map {
                if (it.peerId == oldId) it.copy(peerId = newId, sigPub = sigPub, encPub = encPub) else it
            })
            groups.save(GroupEntry(state, g.left))
        }
        // The follow moves to the new id (followPeer is the one that sends "0", an unfollow).
        if (oldId in store.current().following) {
            followPeer(oldId)
            separate(newId)
        }
    }

    /** Публичная ссылка на профиль по имени из реестра ledger; null, если имени нет. */
    fun profileUrl(): String? =
        ledger.peerAddress(identity.getContactCard().peerId)?.let { "https://msgr.example/@$it" }

    /** Доступность своего ника: валидность, свои имена в реестре, чужие имена и страницы.
     *  null — свободен (или поиск страницы не удался), иначе текст ошибки. */
    suspend fun checkNicknameAvailable(nick: String): String? {
        // For example, " @Alice " becomes "alice".
        val clean = nick.trim().removePrefix("@").lowercase()
        if (!AppSession.NICKNAME_PATTERN.matches(clean)) return Messages.localize("Ник: 3–24 символа, латиница, цифры и _")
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
        if ((ledger.chain as Chain).height() < 0) return null
        // An alias such as "~bob" is looked up as "bob".
        return ledger.findName(nick.removePrefix("~"))?.peerId == peerId
    }

    /** Имена, зарегистрированные в реестре на свой peerId. */
    fun ownBlockList(): List<String> {
        val peerId = identity.getContactCard().peerId
        val chain = ledger.chain as Chain
        // The chain is locked while its name index is read.
        return synchronized(chain) {
            chain.state.nicksByOwner[peerId] ?: emptyList()
        }
    }

    // ————— обработчики входящих payload-ов —————

    /** Сообщение в групповом чате: отправитель должен быть участником группы с тем же sigPub, что у
     *  конверта; чужие сообщения удалять может админ. */
    fun handleMessagePayload(payload: Payload, senderSigPub: String, envelope: Envelope) {
        val gid = payload.group ?: return
        val group = groups.find(gid) ?: return
        val state = group.state
        val member = state.findMember(payload.from) ?: return
        // The member's stored sigPub must match the key that signed the envelope. A matching from
        // field alone is not enough.
        if (member.sigPub != senderSigPub) return
        if (group.left) return
        val conversationId = state.conversationId()
        if (payload.type == "edit") {
            val target = (payload.refs as List<String>).firstOrNull() ?: return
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
            val ids = (payload.refs as List<String>).take(500).filter { messages.getMessage(conversationId, it)?.senderId == payload.from || state.isAdminOrOwner(payload.from) }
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
        // (messageId, chatId, senderId, mine, timestamp, type, text, media, amount, status, envelopeId,
        // ackHash, cipher, edited, forwarded, replyRef)
        val message = ChatMessage(
            payload.msgId, conversationId, payload.from,
            false, min(payload.ts, now),
            payload.type, payload.text, payload.media, null,
            MessageStatus.RECEIVED,
            envelope.id, null, envelope.ct.take(240), false, payload.fwd,
            payload.reply,
        )
        messages.saveMessage(message)
        // The sync packet is kept for 604_800_000 ms, which is 7 days.
        queueSyncPacket(SyncPacket(device = ownId, kind = "msg", msgs = listOf(toSyncMsg(message))), 604_800_000L)
        events.tryEmit(MessageEvent(
            conversationId = conversationId, title = state.title,
            text = "${member.nick}: ${payload.text ?: "📎 вложение"}",
        ))
        payload.media?.let { ref ->
            val limit = store.current().autoDownloadMb * 1_048_576L
            if (ref.size <= limit) scope.launch { fetchMedia(ref) }
        }
    }

    /** Применяет снапшот группы от участника, который его обновил; незнакомая группа принимается,
     *  только если нас в неё добавили. */
    fun handleGroupPayload(payload: Payload, senderSigPub: String) {
        // The return inside runCatching leaves the whole function when the text is null. A decode
        // failure also ends it, through getOrNull.
        val incoming = runCatching { JsonFormat.json.decodeFromString(GroupState.Companion.serializer() as KSerializer<GroupState>, payload.text ?: return) }
            .getOrNull() ?: return
        val existing = groups.find(incoming.id)
        val current = existing?.state ?: incoming
        val senderMember = current.findMember(payload.from)
        // The sender must be listed in the stored snapshot with the envelope's signing key. For an
        // unknown group, the incoming snapshot is used instead. The sender must also be the one
        // named as its last updater.
        if (senderMember?.sigPub != senderSigPub || incoming.updatedBy != payload.from) return
        if (!O3.B_2.g(existing?.state, incoming, payload.from)) return
        val addedMe = incoming.findMember(identity.getContactCard().peerId) != null
        if (existing == null && !addedMe) return  // чужая группа
        // If a known group's new snapshot no longer lists us, the group is kept but marked as
        // left.
        groups.save(GroupEntry(incoming, !addedMe))
        queueSyncPacket(SyncPacket(ownId, "group", text = payload.text), 604_800_000L)
        if (existing == null) events.tryEmit(MessageEvent(
            conversationId = incoming.conversationId(),
            title = incoming.title, text = Messages.localize("вас добавили в группу"),
        ))
    }

    /** Контакт сменил пару ключей: смена принимается, если её прислал прежний владелец с известным
     *  sigPub и она подписана этим ключом; затем ключи заменяются в контакте и группах. */
    fun handleKeyChangePayload(payload: Payload, senderSigPub: String) {
        val keyChange = runCatching { JsonFormat.json.decodeFromString(KeyChange.Companion.serializer() as KSerializer<KeyChange>, payload.text ?: return) }
            .getOrNull() ?: return
        // отправитель должен быть тем, кто менял ключи
        if (keyChange.oldSigPub != payload.from) return
        // The old id doubles as the contact's peerId for the lookup below.
        val oldSigPub = keyChange.oldSigPub
        val contact = contacts.find(oldSigPub)
        // If there is no contact, the key is taken from the first group that lists the old id as a
        // member.
        val knownOld = contact?.sigPub
            ?: groups.items.value.asSequence()
                .mapNotNull { it.state.findMember(oldSigPub)?.sigPub }.firstOrNull()
        if (knownOld == null || knownOld != senderSigPub) return
        // The signature is checked with the key already stored for the old id, never with a key
        // taken from the message itself.
        if (!keyChange.verifySignature(knownOld)) return

        val newCard = keyChange.card
        replaceContact(keyChange.oldSigPub, newCard.peerId, newCard.sigPub, newCard.encPub, newCard.nick)
        // сохраняем смену ключей в настройках и ставим её в синхронизацию
        val enc = JsonFormat.json.encodeToString(KeyChange.Companion.serializer(), keyChange)
        store.update { it.copy(keyChanges = it.keyChanges + enc) }
        queueSyncPacket(SyncPacket(device = ownId, kind = "keychange", text = enc), 604_800_000L)
        events.tryEmit(MessageEvent(
            conversationId = newCard.peerId, title = newCard.nick,
            text = Messages.localize("сменил(а) ключи шифрования — переписка продолжается"),
        ))
    }

    // ————— стикеры / страница —————

    /** Пак стикеров по id: подписанная версия из сети заменяет более старую сохранённую;
     *  без неё — сохранённый пак. */
    suspend fun findStickerPack(packId: String): StickerPack? {
        val response = transport.request({ com.velrotix.klich.net.proto.`Frame$PackGet`(it, listOf(packId)) }, 12_000L)
        val found = ((response as? PacksFound)?.packs as List<StickerPack>?)
            ?.firstOrNull { it.id == packId && it.verify() }
        if (found != null) {
            // A stored pack is replaced only when an older version with the same id exists. Packs
            // not stored before are returned but never saved.
            if (store.current().stickerPacks.any { it.id == packId && it.ts < found.ts })
                store.update { it.copy(stickerPacks = it.stickerPacks.filterNot { it.id == found.id } + found) }
            return found
        }
        // The stored copy is returned without a signature check.
        return store.current().stickerPacks.firstOrNull { it.id == packId }
    }

    suspend fun searchPages(query: String): List<Page>? =
        ((transport.request({ com.velrotix.klich.net.proto.`Frame$PagesQuery`(it, query, "") }, 12_000L) as? PagesResult)?.pages as List<Page>?)
            ?.filter { it.verifySignature() && it.owner == query }

    /** Имена из транзакций регистрации в реестре. */
    fun registeredNicks(): ArrayList<String> {
        val registrations = ledger.pendingList().filter { it.type == "register" }
        return registrations.mapNotNullTo(ArrayList()) { registeredName(it) }
    }

    /** Повторно применяет сохранённые смены ключей к известным контактам. */
    fun reapplyKeyChanges() {
        for (encoded in store.current().keyChanges) {
            val keyChange = runCatching { JsonFormat.json.decodeFromString(KeyChange.Companion.serializer() as KSerializer<KeyChange>, encoded) }
                .getOrNull() ?: continue
            // After a successful replay the old contact no longer exists, so running this again
            // skips that change.
            val contact = contacts.find(keyChange.oldSigPub) ?: continue
            if (!keyChange.verifySignature(contact.sigPub)) continue
            val newCard = keyChange.card
            replaceContact(keyChange.oldSigPub, newCard.peerId, newCard.sigPub, newCard.encPub, newCard.nick)
        }
    }

    // --- (.6) key rotation, nick claim/release, feeds, call signals, block ---------------------

    /** Name shown for a post's author: the alias, the author's name or the tail of the author id. */
    fun postAuthorName(post: Post): String {
        val name = post.authorName
        // Ids shorter than six characters are used whole.
        return resolveAlias(post.author, if (name.isBlank()) post.author.takeLast(6) else name)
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
    fun rotateKeys(card: ContactCard, newSigPub: String, newEncPub: String): SettingsSource {
        // 1) key_change signed with the old key
        // KeyChange(oldSigPub = the old peer id, card, timestamp, sig)
        val a = KeyChange(
            identity.getAccountInfo().peerId,
            card,
            System.currentTimeMillis(),
            "",
        )
        // The signature covers the key change with an empty oldSignature; the signed copy below
        // reuses the same fields and timestamp, so a receiver can rebuild the same signing text by
        // clearing oldSignature.
        val oldSig = Codecs.toBase64(identity.sign(a.buildSigningPayload().toByteArray(Charsets.UTF_8)))
        val packet = JsonFormat.json.encodeToString(
            KeyChange.Companion.serializer(),
            KeyChange(a.oldSigPub, card, a.timestamp, oldSig),
        )
        // 2) accepted contacts and group members, each peer once, never ourselves
        val ownSelf = identity.getAccountInfo().peerId
        // Group members can include this device's own peer, so self is filtered again after
        // merging. distinctBy keeps the first pair per peer, so a contact's encPub wins over the
        // same peer's group-member entry.
        val toNotify = (
            contacts.items.value
                .filter { it.status == ContactStatus.ACCEPTED && it.peerId != ownSelf }
                .map { it.peerId to it.encPub } +
                groups.items.value
                    .flatMap { entry -> (entry.state.members as List<GroupMember>).map { it.peerId to it.encPub } }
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
            EnvelopeCodec.seal(identity, peerId, Codecs.fromBase64(encPub), payload).envelope
        }
        // 3) a revoke sync for each of my other devices, sealed to myself
        val itemsAdd = store.current().devices
            .filter { it.id != ownId }
            .map { target ->
                val pk = JsonFormat.json.encodeToString(
                    SyncPacket.Companion.serializer(),
                    SyncPacket(device = ownId, kind = "revoke", refs = listOf(target.id)),
                )
                // Other own devices share this identity, so the revoke is sealed to our own peer
                // id and encryption key, one envelope per device to revoke.
                EnvelopeCodec.seal(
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
                MoveBody.Companion.serializer(),
                MoveBody(nick, card.peerId, newSigPub, newEncPub),
            )
            TxCompanion.buildSignedTx(identity, "move", nonce, body).also { nonce++ }
        }
        return SettingsSource(keyChangeOut + itemsAdd, moves)
    }

    /** Marks a call as handled here and tells the other own devices. */
    fun markCallHandled(callId: String) {
        // Recorded locally first, so this device skips the call even before the sync goes out.
        handledCalls += callId
        queueSyncPacket(
            SyncPacket(device = ownId, kind = "call_handled", refs = listOf(callId)),
            120_000L,
        )
    }

    /** Updates the cached status of the current nick from the ledger. */
    fun updateNickStatus() {
        // Own nicks are checked first, because resolveName also finds the nick once we hold it,
        // which would otherwise read as TAKEN.
        nickStatus.value =
            if (ownBlockList().contains(identity.nick)) NickStatus.REGISTERED
            else if (resolveName(identity.nick) != null) NickStatus.TAKEN
            else NickStatus.PENDING
    }

    /** Requests an author's feed. null when no posts frame came back. */
    suspend fun fetchPosts(authorId: String, sinceMs: Long): SyncResponse? {
        val r = transport.request(
            { requestId -> com.velrotix.klich.net.proto.`Frame$ChannelQuery`(sinceMs, requestId, authorId, ownPeerId) },
            12_000L,
        ) as? com.velrotix.klich.net.proto.`Frame$Posts` ?: return null
        return SyncResponse(
            // only signed posts of this author (or posted on the author's page)
            posts = (r.posts as List<Post>).filter { it.verifySignature() && (it.page ?: it.author) == authorId },
            comments = r.comments as Map<String, Int>,
            // the profile counts only if its key hashes to its owner, its signature
            // checks out and the owner is the requested author
            meta = r.meta?.takeIf { meta ->
                val ownerId = meta.author
                runCatching {
                    val key = Codecs.fromBase64(meta.authorPub)
                    // A malformed base64 key or signature throws inside runCatching and counts as
                    // an invalid profile. The key hash must equal the claimed peer id, so a
                    // profile can't name an owner whose key it doesn't hold.
                    CryptoUtils.sha256Hex(key) == ownerId &&
                        CryptoUtils.verifySignature(
                            key, meta.signingText().toByteArray(Charsets.UTF_8),
                            Codecs.fromBase64(meta.sig),
                        )
                }.getOrDefault(false) && ownerId == authorId
            },
            likes = r.likes as Map<String, Int>,
            liked = (r.liked as List<String>).toSet(),
            // only pages with a valid signature, keyed by id
            pages = (r.pages as List<Page>).filter { it.verifySignature() }.associateBy { it.id },
        )
    }

    /** Requests the signed posts on a peer's wall. null when no posts frame came back. */
    suspend fun fetchPostsBy(peerId: String): List<Post>? {
        val r = transport.request(
            { requestId -> com.velrotix.klich.net.proto.`Frame$CommentsQuery`(requestId, peerId) },
            12_000L,
        ) as? com.velrotix.klich.net.proto.`Frame$Posts` ?: return null
        return (r.posts as List<Post>).filter { it.verifySignature() && it.replyTo == peerId }
    }

    /** Blocks a contact; with [on] false the contact is removed. */
    fun setBlocked(peerId: String, on: Boolean) {
        // An unknown peer is ignored. Unblocking deletes the contact instead of restoring its
        // earlier status.
        val existing = contacts.find(peerId) ?: return
        if (on) contacts.save(existing.copy(status = ContactStatus.BLOCKED))
        else contacts.remove(peerId)
    }

    /**
     * Releases one of the own nicks with a signed `release` tx. On failure
     * throws [IllegalArgumentException] with the message for the UI.
     */
    fun releaseNick(nick: String) {
        readyNickChange()
        require(ownBlockList().contains(nick)) { Messages.localize("Этот ник не ваш") }
        require(ownBlockList().size > 1) {
            Messages.localize("Нельзя остаться без ника — сначала закрепите другой")
        }
        // a release of this nick is already waiting in the ledger
        ledger.pendingList().let { local ->
            require(local.none { it.type == "release" && registeredName(it) == nick }) {
                O3.B_2.M("@{0} уже освобождается", nick)
            }
        }
        // The display name moves off the nick before its release is signed, so the current nick is
        // never one being released.
        if (identity.nick == nick) {
            // the released nick is the current one: switch to another own nick
            val spare = ownBlockList().first { it != nick }
            setNick(spare)
        }
        val payload = JsonFormat.json.encodeToString(
            RegisterBody.Companion.serializer(),
            RegisterBody(nick, Codecs.toBase64(identity.getEncryptionPublicKey())),
        )
        val nonce = ledger.nextNonce(identity.getAccountInfo().peerId)
        val tx = TxCompanion.buildSignedTx(identity, "release", nonce, payload)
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
        readyNickChange()
        // For example "  @Alice " becomes "alice" before validation.
        val fresh = nick.trim().removePrefix("@").lowercase()
        require(AppSession.NICKNAME_PATTERN.matches(fresh)) {
            Messages.localize("Ник: 3–24 символа, латиница, цифры и _")
        }
        require(!ownBlockList().contains(fresh)) { Messages.localize("Этот ник уже ваш") }
        require(!registeredNicks().contains(fresh)) { Messages.localize("Этот ник уже ваш") }
        require(resolveName(fresh) == null) { O3.B_2.M("@{0} уже занят", fresh) }
        // A failing page lookup counts as no page, so the nick is treated as free.
        require(runCatching { findFirstPage(fresh) }.getOrNull() == null) {
            O3.B_2.M("@{0} занят страницей", fresh)
        }
        // Own and registered nicks together, each counted once, must stay under MAX_NICKS: 1 + 0
        // passes, 1 + 1 is rejected.
        require((ownBlockList() + registeredNicks()).toSet().size < MAX_NICKS) {
            O3.B_2.M("Можно закрепить не больше {0} ников", MAX_NICKS)
        }
        // The display name changes only when it is blank or its nick is taken by someone else.
        if (nickStatus.value == NickStatus.TAKEN || identity.nick.isBlank()) {
            setNick(fresh)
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

    /** The follow toggle the screens run through runSync: on follows [id] (separate), off unfollows it
     *  (followPeer). */
    fun sendSync(id: String, on: Boolean) {
        if (on) separate(id) else followPeer(id)
    }

    // The screens call this on an installed pack: it is taken out and the node counts it off.
    fun installPack(id: String) {
        store.update { settings -> settings.withPack(id) }
        transport.sendInstall(com.velrotix.klich.net.proto.`Frame$PackInstall`(id, false))
    }

    /** The sticker packs without the pack [id]. */
    private fun Settings.withPack(id: String): Settings = copy(stickerPacks = stickerPacks.filter { it.id != id })

    // --- (.7) node check, revoke, export, feeds, lookups, packs, call signal -------------------

    // The report (the complaint screens): a ReportPub on the post [nick] with the reason [pin].
    suspend fun checkNodeConnection(nick: String, pin: String) {
        val found = transport.request(FrameBuilder(0, nick, pin) as (String) -> Frame, 12_000L)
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
        val blocked = store.current().mergeKept
        val unblocked = contacts.items.value.filter { c -> c.peerId !in blocked }
        val accepted = ArrayList<Pair<Contact, Contact>>()
        for (c in unblocked) {
            val back = findContactByNameRecord(c.peerId) ?: continue
            accepted.add(c to back)
        }
        return accepted
    }

    fun revokeDeviceLink(deviceId: String) {
        require(deviceId != ownId) { Messages.localize("Это устройство — используйте «Выйти»") }
        queueSyncPacket(SyncPacket(device = ownId, kind = "revoke", refs = listOf(deviceId)), 604_800_000L)
        // The revoked device leaves the device list (StateUpdater2#20).
        store.update(StateUpdater2(deviceId, 20) as (Settings) -> Settings)
    }

    fun exportAccountToken(): String {
        val v = requireNotNull(identity.vault) { "WalletAccount not unlocked" }
        val bytes = JsonFormat.json.encodeToString(VaultMetadata.Companion.serializer(), v.metadata).encodeToByteArray()
        return "o2-acc:${Codecs.toBase64Url(bytes)}"
    }

    suspend fun fetchFeed(since: Long): SyncResponse? {
        // Your own id is added so your own posts come back too. Sorting keeps the query order
        // stable.
        val followed = store.current().following + identity.getAccountInfo().peerId
        val answer = transport.request(QueryBuilder(followed.sorted(), since, this, 2) as (String) -> Frame, 12_000L) as? com.velrotix.klich.net.proto.`Frame$Posts`
            ?: return null
        // Posts and pages that fail signature checks are dropped. For duplicate page ids, the last
        // one wins.
        val posts = (answer.posts as List<Post>).filter { it.verifySignature() }
        val reshared = (answer.liked as List<String>).toSet()
        val authors = (answer.pages as List<Page>).filter { it.verifySignature() }.associateBy { it.id }
        return SyncResponse(posts, likes = answer.likes as Map<String, Int>, comments = answer.comments as Map<String, Int>, liked = reshared, pages = authors)
    }

    // The search (global search, page search): posts and pages matching [peerId] as text, name or id.
    suspend fun fetchPeerPosts(peerId: String, since: Long): SyncResponse? {
        val answer = transport.request(QueryBuilder(peerId, this, since) as (String) -> Frame, 12_000L) as? com.velrotix.klich.net.proto.`Frame$Posts`
            ?: return null
        val posts = (answer.posts as List<Post>).filter { it.verifySignature() }
        val linked = (answer.liked as List<String>).toSet()
        val authors = (answer.pages as List<Page>).filter { it.verifySignature() }.associateBy { it.id }
        return SyncResponse(posts, likes = answer.likes as Map<String, Int>, comments = answer.comments as Map<String, Int>, liked = linked, pages = authors)
    }

    // The follow: the id joins following (the feed asks for it), the probe sends the follow toggle
    // on ("sub:" like) and the sync packet's "1" adds it on our other devices.
    fun separate(peerId: String) {
        store.update { it.copy(following = (it.following + peerId).distinct()) }
        scope.launch { connectionProbe(peerId, true) }
        queueSyncPacket(
            SyncPacket(
                device = ownId, kind = "follow",
                refs = listOf(peerId), text = "1"
            ), 604_800_000L
        )
    }

    /** A like of [key] (a post or page id) turned on or off on the node (PublishFactory#0); the
     *  feed's toggle calls it. Throws with the node's reason when the node does not keep it. */
    suspend fun postLike(key: String, on: Boolean) {
        val ack = transport.request(PublishFactory(this, key, on, 0) as (String) -> Frame, 12_000L)
            as? com.velrotix.klich.net.proto.`Frame$SocialAck`
            ?: throw IllegalStateException(Messages.localize("Нет связи с узлом"))
        if (!ack.ok) throw IllegalStateException(ack.reason ?: Messages.localize("Не получилось"))
    }

    // Starts the nickname registration once, as soon as a node connection is up.
    fun registerNickWhenOnline() {
        // Once registration is recorded, nothing more is started.
        if (store.current().nickRegistered) return
        if (!nickRegistrationStarted) {
            if (transport.peerState.value.any { it.connected }) {
                // The flag is set before launching, so later calls during registration don't start
                // a second one. Without a connected peer nothing happens, and a later call can
                // retry.
                nickRegistrationStarted = true
                scope.launch {
                    try {
                        registerNick()
                    } catch (e: IllegalArgumentException) {
                        nickRegistrationStarted = false
                    }
                }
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

    /** Sends one read receipt to [contact] for [messages] (MarkChatRead), after the chat screen marked
     *  them seen (MarkReadTask). */
    fun notifyMessagesSeen(contact: Contact, messages: List<ChatMessage>) {
        MarkChatRead(this, contact, ArrayList(messages), null).m(Unit)
    }

    /** Accepts the request of [peerId] (AcceptContactContinuation, which sendContactRequest runs when
     *  the peer asked us first): the contact is ACCEPTED, gets our card, then the sync and our profile. */
    suspend fun acceptContact(peerId: String): Contact =
        withContext(Dispatchers.Default, AcceptContactContinuation(this, null, peerId) as suspend CoroutineScope.() -> Contact)

    suspend fun lookupContactCard(nick: String): ContactCard? {
        // Locale.ROOT keeps the lowercasing independent of the device language. " @Bob" becomes
        // "bob".
        val wanted = nick.trim().removePrefix("@").lowercase(Locale.ROOT)
        // The local ledger is consulted before any network query.
        ledger.findName(wanted)?.let { return ContactCard(it.peerId, it.nick, it.sigPub, it.encPub, it.since, null, 96) }
        val found = transport.queryName(wanted) ?: return null
        // A node answer for a different nick than the normalized one is rejected.
        if (found.nick != wanted) return null
        return ContactCard(found.peerId, found.nick, found.sigPub, found.encPub, found.since, null, 96)
    }

    suspend fun lookupImport(platform: String, from: String): SourceSearch? {
        val found = transport.request(FrameBuilder(2, platform, from) as (String) -> Frame, 30_000L)
            as? com.velrotix.klich.net.proto.`Frame$ImportFound` ?: return null
        return SourceSearch(found.items, found.platforms)
    }

    // Each pack with its install count, as the pair the pack sets' screen reads (N3.j_2).
    suspend fun fetchPacks(peerId: String, query: MediaFilter): List<N3.j_2> {
        val settings = SearchPolicy(peerId, 2, query)
        val answer = transport.request(settings as (String) -> Frame, 12_000L) as? com.velrotix.klich.net.proto.`Frame$PacksFound` ?: return emptyList()
        return (answer.packs as List<StickerPack>)
            .filter { it.verify() }
            .map { N3.j_2(it, (answer.installs as Map<String, Int>)[it.id] ?: 0) }
    }

    suspend fun findFirstPage(nick: String): Page? {
        val answer = transport.request(StateUpdater2(nick, 11) as (String) -> Frame, 12_000L)
            as? com.velrotix.klich.net.proto.`Frame$PagesResult` ?: return null
        // Null when pages is null or none verifies.
        return (answer.pages as List<Page>?)?.firstOrNull { it.verifySignature() }
    }

    suspend fun sendStickerMessage(peerId: String, pack: StickerPack, item: PackItem, reply: ReplyRef?) {
        val text = "pk/${pack.id}/${item.id}"
        store.update { state ->
            state.copy(recentPackIds = (listOf(pack.id) + state.recentPackIds).distinct())
        }
        // Group chats skip the contact lookup and the presence touch.
        if (GroupStateCompanion.isGroupChat(peerId)) {
            sendMessage(peerId, "sticker", text, media = item.media, preview = reply)
            return
        }
        // An unknown contact makes this return without sending.
        val peer = contacts.find(peerId) ?: return
        if (peerId != identity.getAccountInfo().peerId) RateLimiter.throttle(presenceTracker, peerId)
        sendChatMessage(peer, "sticker", text, item.media, preview = reply)
    }

    fun sendCallSignal(peerId: String, signal: CallSignal) {
        // Signals go only to accepted contacts. Others are dropped silently.
        val peer = contacts.find(peerId)?.takeIf { it.status == ContactStatus.ACCEPTED } ?: return
        sendChatMessage(peer, "call", JsonFormat.json.encodeToString(CallSignal.Companion.serializer(), signal))
    }

    // --- calls: what CallController and the main screen use -------------------------------------
    // The pieces' callState (.3/.5/.6) is the byte cache `recent` above (VoiceTask reads it under
    // that name); activeCall (.6) has no reader.

    /** The call signals the "call" branch puts on [events], as (sender's peer id, signal): the .2
     *  piece's callEvents, which the merge made one flow with events. Given as the pair name
     *  CallSignalCollector reads (core.Pair). */
    val callSignals: kotlinx.coroutines.flow.Flow<core.Pair> = kotlinx.coroutines.flow.flow {
        events.collect { event -> if (event is Pair<*, *> && event.second is CallSignal) emit(core.Pair(event.first, event.second)) }
    }

    /** The PlatformBridge of the window now shown (CallController switches to it); null until the
     *  main screen hands one over. */
    val activityBridge: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The window's platform side as the main screen hands it over (appcore.PlatformCallback, which
     *  gives the window's PlatformBridge); [activityBridge] follows it. */
    var platformCallback: Any? = null
        set(value) {
            field = value
            activityBridge.value = (value as? Function0<*>)?.invoke()
        }

    // --- nearby: the nearby list and the settings' toggles of the nearby transports -------------

    /** The nearby list (refreshContactList): the linked peers, then the ones only seen on the LAN. */
    @JvmField
    val contactListFlow = MutableStateFlow<List<ButtonData>>(emptyList())

    init {
        // The list follows the links and the contacts (saved, blocked).
        scope.launch { combine(transport.peerState, contacts.items) { _, _ -> }.collect { refreshContactList() } }
    }

    /** The settings' Wi-Fi Direct switch; MeshService starts or stops Wi-Fi Direct as it follows. */
    fun setWifiDirect(on: Boolean) {
        store.update { it.copy(wifiDirect = on) }
    }

    /** The settings' Bluetooth switch; MeshService starts or stops the Bluetooth mesh as it follows. */
    fun setBluetooth(on: Boolean) {
        store.update { it.copy(bluetooth = on) }
    }

    companion object {
        private const val ROOT_PEER_ID = "d29b5548eaab66aa77a2c7a4f4a609007ee7d5c5065ee56e9315f7a6f2eed5d7"

        const val MAX_NICKS = 2

        fun toSyncContact(contact: Contact): SyncContact =
            SyncContact(
                contact.peerId,
                contact.nick,
                contact.sigPub,
                contact.encPub,
                contact.status.name,
                contact.addedAt,
                contact.nodes as List<String>,
                contact.profile,
            )

        fun toSyncMsg(message: ChatMessage): SyncMsg =
            // SyncMsg(id, chat, mine, ts, type, text, media, amount, status, envelopeId, ackHash, edited,
            // fwd, from, reply); the piece listed fields ChatMessage does not have (mime, editedAt,
            // stickerId, reaction, deleted, signature) in another order.
            SyncMsg(
                message.messageId,
                message.chatId,
                message.mine,
                message.timestamp,
                message.type,
                message.text,
                message.media,
                message.amount,
                message.status.name,
                message.envelopeId,
                message.ackHash,
                message.edited,
                message.forwarded,
                message.senderId,
                message.replyRef,
            )

        /**
         * A blank or missing profile display name falls back to contact.nick.
         */
        fun displayName(contact: Contact): String =
            contact.profile?.let { profile -> profile.displayName?.takeUnless { it.isBlank() } }
                ?: contact.nick

        /**
         * Returns null when the body is not valid RegisterBody JSON.
         */
        fun registeredName(tx: Tx): String? =
            runCatching {
                JsonFormat.json.decodeFromString(RegisterBody.Companion.serializer() as KSerializer<RegisterBody>, tx.body).nick
            }.getOrNull()
    }
}
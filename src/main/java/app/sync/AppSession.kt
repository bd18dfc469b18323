package app.sync

import app.settings.SessionStore
import app.vault.Codecs
import app.vault.Vault
import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.data.model.ContactStatus
import com.velrotix.klich.data.model.Settings
import com.velrotix.klich.data.model.copy
import json.JsonFormat
import java.io.IOException
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketAddress
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use

class AppSession(
    val rootDir: Path,
    initialPeers: ArrayList<String>,
) {
    @JvmField
    val store: SessionStore

    @JvmField
    var vault: Vault

    init {
        // Creating the directory first lets the settings and vault files be written under it even
        // on a fresh install.
        FileSystem.SYSTEM.createDirectories(rootDir)
        val settingsPath = rootDir / "settings.json"
        val fs = FileSystem.SYSTEM
        val settingsStore = SessionStore()
        settingsStore.path = settingsPath
        settingsStore.fileSystem = fs
        // A missing or unreadable settings file falls back to defaults.
        val loaded = runCatching {
            val serializer: KSerializer<Settings> = Settings.Companion.serializer() as KSerializer<Settings>
            val text = fs.source(settingsPath).buffer().use { it.readUtf8() }
            JsonFormat.json.decodeFromString(serializer, text)
        }.getOrDefault(Settings())
        val settingsFlow = MutableStateFlow(loaded)
        // Both fields point to the same flow, so updates through mutableState are what state
        // observers see.
        settingsStore.mutableState = settingsFlow
        settingsStore.state = settingsFlow
        store = settingsStore

        val routes = initialPeers
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        // A seed is skipped if it was removed, or if seeding already ran and the node is already
        // listed. (Settings has no removedNodes: a removed node is one seeded before, so kept in
        // seededNodes, that is no longer in nodes; the seeding records what it seeded, as
        // StateUpdater#0 does.)
        val seeds = routes.filterNot { it in store.current().seededNodes - store.current().nodes.toSet() }
            .filterNot { s ->
                store.current().seeded && s in store.current().nodes
            }

        if (seeds.isNotEmpty() || (routes.isNotEmpty() && !store.current().seeded)) {
            // The first seeding replaces nodes with all non-removed routes; later ones only append
            // new seeds.
            store.update { s ->
                s.copy(
                    nodes = if (s.seeded) s.nodes + seeds else routes.filterNot { it in s.seededNodes - s.nodes.toSet() },
                    seeded = true,
                    seededNodes = (s.seededNodes + routes).distinct(),
                )
            }
        }
        vault = Vault(D4.p_2(rootDir / "vault" / "vault.json"))
    }

    // AuthFlow sets it while an account is being made or imported.
    @kotlin.jvm.Volatile
    var closed = false

    private val sessionSlot = MutableStateFlow<ClientSession?>(null)

    val sessionSlotRef: StateFlow<ClientSession?> = sessionSlot

    @Throws(IOException::class)
    fun startSession(): ClientSession {
        // Any session already in the slot is shut down before the new one is built.
        sessionSlot.value?.shutdown()
        val cfg = vault
        val bridge = { stopSession() }
        val session = ClientSession(cfg, store, rootDir, bridge)

        // The install id is generated only once, while it is still blank.
        if (store.current().deviceId.isBlank()) store.update { it.copy(deviceId = UUID.randomUUID().toString()) }
        cfg.nick = store.current().nick
        // Cleared after the display name changes so a card cached earlier is not reused.
        cfg.contactCard = null
        val id = cfg.accountInfo.peerId

        // Our own card is added as an accepted contact only when no contact with our id exists
        // yet.
        if (session.contacts.find(id) == null) {
            val card: ContactCard = cfg.getContactCard()
            session.contacts.save(
                Contact(
                    card.peerId, card.nick,
                    card.sigPub, card.encPub, ContactStatus.ACCEPTED,
                    System.currentTimeMillis(),
                ),
            )
        }
        cfg.nodes = store.current().nodes.filter { it.startsWith("wss://") }.take(3)
        cfg.contactCard = null

        // The transport's callbacks: envelopes for us, acks of ours, ledger blocks and txs; the write
        // key its ack store is sealed under, and the profile hooks (our profile to a contact that
        // links, a nick's record for a linked peer's name query).
        with(session.transport) {
            sessionWriteKey = session.writeKey
            profileGet = { session.sendSocial(it) }
            profileResolve = { session.resolveProfile(it) }
            onEnvelope = EnvelopeHandler(session)
            onAck = { envelopeId ->
                // The transport keeps the ack's secret before it calls back.
                val secret = acks.map[envelopeId]?.secret
                if (secret != null) MarkDeliveredJob(session, null).invoke(envelopeId, Codecs.fromBase64(secret), null)
            }
            onBlocks = { session.ledger.applyBlocks(it, false) }
            onTx = { session.ledger.acceptTx(it) }
            scope.launch(Dispatchers.IO) { session.syncServerClock() }
        }

        val listener = session.listener
        // Fall back to an ephemeral port when the configured one cannot be bound.
        val server = runCatching {
            ServerSocket().also {
                try {
                    // SO_REUSEADDR must be set before bind to take effect; 64 is the accept backlog.
                    it.reuseAddress = true
                    it.bind(InetSocketAddress(listener.port), 64)
                } catch (e: Exception) {
                    it.close()
                    throw e
                }
            }
        }.getOrElse { ServerSocket(0, 64) }
        listener.serverSocket = server
        // Recorded from the socket itself, since it may be the ephemeral port rather than the
        // configured one.
        listener.boundPort = server.localPort
        listener.acceptJob = listener.scope.launch(Dispatchers.IO) { listener.acceptLoop(server) }

        val discovery = session.discovery
        val udpPort = discovery.port
        val udp = runCatching {
            // Created unbound so the options can be set before binding; if binding fails,
            // discovery loops are not started.
            DatagramSocket(null as SocketAddress?).also {
                try {
                    it.reuseAddress = true
                    it.broadcast = true
                    it.bind(InetSocketAddress(udpPort))
                } catch (e: Exception) {
                    it.close()
                    throw e
                }
            }
        }.getOrNull()
        if (udp != null) {
            discovery.socket = udp
            discovery.jobs.add(discovery.scope.launch(Dispatchers.IO) { discovery.announceLoop(udp) })
            discovery.jobs.add(discovery.scope.launch(Dispatchers.IO) { discovery.receiveLoop(udp) })
        }

        // The upkeep loops, pointed at the bodies that stand for them: queue.runLoop is the ledger's
        // pending-tx rebroadcast (LedgerFlusher), runRedialLoop is maintainPeers, profileRequestLoop
        // is ProfileRequestSender, and the device heartbeat (DeviceInfoReporter) runs beside them.
        // Not launched here: expiryJob and gcLoop (the stores' expire and compact) and
        // persistStoreJob run in the transport's CleanupLoop, which PeerManager starts.
        with(session.scope) {
            launch { LedgerFlusher(session)(this) }
            launch { session.maintainPeers() }
            launch { session.reconnectJob() }
            launch { ProfileRequestSender(session)(this) }
            launch { session.runFetchLoop() }
            launch { session.subscribeLoop() }
            launch { DeviceInfoReporter(session)(this) }
        }

        if (!store.current().historyAsked) {
            val packet = SyncPacket(session.ownId, "hello")
            // 172800000 ms is 48 hours. If sending throws, historyAsked stays false and it is
            // retried next start.
            session.queueSyncPacket(packet, 172800000L)

            store.update { it.copy(historyAsked = true) }
        }
        sessionSlot.value = session
        return session
    }

    fun stopSession() {
        sessionSlot.value?.shutdown()
        sessionSlot.value = null
        vault.close()
    }

    /**
     * The node's answer about a name, as JSON text ("taken", "open"); null when no configured node
     * answers. The query itself is defined nowhere in the first commit: this asks each node the way
     * ClientSession.syncServerClock reaches them (https for wss://, http for ws://), at
     * /name/<name>, and hands back the first answer.
     */
    private fun queryNode(name: String): String? {
        for (node in (store.current().nodes + store.current().learnedNodes).distinct()) {
            val scheme = when {
                node.startsWith("wss://") -> "https"
                node.startsWith("ws://") -> "http"
                else -> continue
            }
            val host = node.substringAfter("://").substringBefore('/').substringBefore('#')
            val body = runCatching {
                val url = java.net.URL("$scheme://$host/name/" + java.net.URLEncoder.encode(name, "UTF-8"))
                val conn = (url.openConnection() as java.net.HttpURLConnection).apply {
                    connectTimeout = 8_000
                    readTimeout = 8_000
                }
                try {
                    if (conn.responseCode == 200) conn.inputStream.bufferedReader().use { it.readText() } else null
                } finally {
                    conn.disconnect()
                }
            }.getOrNull() ?: continue
            return body
        }
        return null
    }

    suspend fun isTaken(nick: String): Boolean? =
        withContext(Dispatchers.IO) { queryNode(nick) }?.contains("\"taken\":true")

    suspend fun isRegistrationClosed(): Boolean? =
        withContext(Dispatchers.IO) { queryNode("o2") }?.contains("\"open\":false")

    fun reset() {
        val dir = rootDir
        val s = store
        stopSession()
        val settings = s.current()
        // Settings are read before the wipe and written back afterwards, so they survive the
        // reset.
        runCatching { FileSystem.SYSTEM.deleteRecursively(dir) }
        FileSystem.SYSTEM.createDirectories(dir)
        s.update { settings }
    }

    companion object {
        /**
         * Lowercase Latin letters, digits and underscore, 3 to 24 characters.
         */
        @JvmField
        internal val NICKNAME_PATTERN = "^[a-z0-9_]{3,24}$".toRegex()
    }
}

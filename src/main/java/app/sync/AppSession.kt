package app.sync

import app.contacts.ContactStatus
import app.serial.appJson
import app.settings.SessionStore
import app.vault.Vault
import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.data.model.Settings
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
    private val rootDir: Path,
    initialPeers: ArrayList<String>,
) {
    val store: SessionStore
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
            val serializer: KSerializer<Settings> = Settings.serializer()
            val text = fs.source(settingsPath).buffer().use { it.readUtf8() }
            appJson.decodeFromString(serializer, text)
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
        // listed.
        val seeds = routes.filterNot { it in store.current().removedNodes }
            .filterNot { s ->
                store.current().nodesSeeded && s in store.current().nodes
            }

        if (seeds.isNotEmpty() || (routes.isNotEmpty() && !store.current().nodesSeeded)) {
            // The first seeding replaces nodes with all non-removed routes; later ones only append
            // new seeds.
            store.update { s ->
                s.copy(
                    nodes = if (s.nodesSeeded) s.nodes + seeds else routes.filterNot { it in s.removedNodes },
                    nodesSeeded = true,
                )
            }
        }
        vault = Vault(rootDir / "vault" / "vault.json")
    }

    @kotlin.jvm.Volatile
    var closed = false
        private set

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
        if (store.current().installId.isBlank()) store.update { it.copy(installId = UUID.randomUUID().toString()) }
        cfg.displayName = store.current().displayName
        // Cleared after the display name changes so a card cached earlier is not reused.
        cfg.cachedCard = null
        val id = cfg.identity().id

        // Our own card is added as an accepted contact only when no contact with our id exists
        // yet.
        if (session.contacts.find(id) == null) {
            val card: ContactCard = cfg.ownCard()
            session.contacts.upsert(
                Contact(
                    card.id, card.nick,
                    card.encKey, card.signKey, ContactStatus.ACCEPTED,
                    System.currentTimeMillis(),
                ),
            )
        }
        cfg.relays = store.current().nodes.filter { it.startsWith("wss://") }.take(3)
        cfg.cachedCard = null

        with(session.client) {
            sessionWriteKey = session.writeKey
            profileGet = { session.sendSocial(it) }
            profileResolve = { session.resolveProfile(it) }
            scope.launch(Dispatchers.IO) { syncServerClock() }
        }

        val listener = session.listener
        // Fall back to an ephemeral port when the configured one cannot be bound.
        val server = runCatching {
            ServerSocket().also {
                // SO_REUSEADDR must be set before bind to take effect; 64 is the accept backlog.
                it.reuseAddress = true
                it.bind(InetSocketAddress(listener.port), 64)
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
                it.reuseAddress = true
                it.broadcast = true
                it.bind(InetSocketAddress(udpPort))
            }
        }.getOrNull()
        if (udp != null) {
            discovery.socket = udp
            discovery.jobs.add(discovery.scope.launch(Dispatchers.IO) { discovery.announceLoop(udp) })
            discovery.jobs.add(discovery.scope.launch(Dispatchers.IO) { discovery.receiveLoop(udp) })
        }

        with(session.scope) {
            launch { session.queue.runLoop() }
            launch { session.runRedialLoop() }
            launch { session.reconnectJob() }
            launch { session.expiryJob() }
            launch { session.profileRequestLoop() }
            launch { session.gcLoop() }
            launch { session.persistStoreJob() }
            launch { session.runFetchLoop() }
            launch { session.subscribeLoop() }
        }

        if (!store.current().helloSent) {
            val packet = SyncPacket(session.localId(), "hello")
            // 172800000 ms is 48 hours. If sending throws, helloSent stays false and it is retried
            // next start.
            session.sendSync(packet, 172800000L)

            store.update { it.copy(helloSent = true) }
        }
        sessionSlot.compareAndSet(null, session)
        return session
    }

    fun stopSession() {
        sessionSlot.value?.shutdown()
        sessionSlot.value = null
        vault.close()
    }

    suspend fun isTaken(nick: String): Boolean? =
        withContext(Dispatchers.IO) { queryNode(nick) }?.contains("\"taken\":true")

    suspend fun isOpen(): Boolean? =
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
        internal val NICKNAME_PATTERN = "^[a-z0-9_]{3,24}$".toRegex()
    }
}

// Relay node stand-in (stubs/relay): stands in for the relay/seed node server the app dials
// (`wss://host/s/live#peerId`), which can't be had here. It runs the app's own transport as a node
// (its own app.vault.Vault, the /s/live upgrade as app.server.LocalServer takes it, net.calsato.PeerManager
// for links, frames and store-and-forward of envelopes between peers not linked to each other), keeps
// what is published and answers the social, name, TURN, GIF and import queries from it (RelayStore),
// validates ledger txs with the app's chain rules and makes signed blocks of them (RelayLedger), and
// answers the sign-up screen's name query over HTTP on the same port (GET /name/<name>).
// Started on loopback by tests and the app's start: RelayNode.start(dataDir, port) -> its address.
package relay

import app.server.LocalServer
import app.vault.Codecs
import app.vault.Vault
import com.velrotix.klich.common.ledger.Block
import com.velrotix.klich.common.ledger.Tx
import com.velrotix.klich.common.model.Envelope
import com.velrotix.klich.common.model.GifItem
import com.velrotix.klich.common.model.PageFactory
import com.velrotix.klich.common.model.Post
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.net.proto.ImportSource
import com.velrotix.klich.net.proto.`Frame$Blocks`
import com.velrotix.klich.net.proto.`Frame$BlocksReq`
import com.velrotix.klich.net.proto.`Frame$ChannelPub`
import com.velrotix.klich.net.proto.`Frame$ChannelQuery`
import com.velrotix.klich.net.proto.`Frame$CommentsQuery`
import com.velrotix.klich.net.proto.`Frame$FeedQuery`
import com.velrotix.klich.net.proto.`Frame$GifData`
import com.velrotix.klich.net.proto.`Frame$GifFetch`
import com.velrotix.klich.net.proto.`Frame$GifQuery`
import com.velrotix.klich.net.proto.`Frame$GifResult`
import com.velrotix.klich.net.proto.`Frame$ImportFound`
import com.velrotix.klich.net.proto.`Frame$ImportPick`
import com.velrotix.klich.net.proto.`Frame$ImportPicked`
import com.velrotix.klich.net.proto.`Frame$ImportSearch`
import com.velrotix.klich.net.proto.`Frame$LikePub`
import com.velrotix.klich.net.proto.`Frame$NameQuery`
import com.velrotix.klich.net.proto.`Frame$NameResult`
import com.velrotix.klich.net.proto.`Frame$PackFind`
import com.velrotix.klich.net.proto.`Frame$PackGet`
import com.velrotix.klich.net.proto.`Frame$PackInstall`
import com.velrotix.klich.net.proto.`Frame$PackPub`
import com.velrotix.klich.net.proto.`Frame$PacksFound`
import com.velrotix.klich.net.proto.`Frame$PagePub`
import com.velrotix.klich.net.proto.`Frame$PagesQuery`
import com.velrotix.klich.net.proto.`Frame$PagesResult`
import com.velrotix.klich.net.proto.`Frame$PostPub`
import com.velrotix.klich.net.proto.`Frame$RemovePub`
import com.velrotix.klich.net.proto.`Frame$ReportPub`
import com.velrotix.klich.net.proto.`Frame$SearchQuery`
import com.velrotix.klich.net.proto.`Frame$SocialAck`
import com.velrotix.klich.net.proto.`Frame$TurnQuery`
import com.velrotix.klich.net.proto.`Frame$TurnResult`
import com.velrotix.klich.stickers.StickerPack
import crypto.CryptoUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import json.JsonFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import net.calsato.Endpoint
import net.calsato.Peer
import net.calsato.PeerManager
import net.valsarex.PeerAddress
import net.valsarex.WebSocketChannel
import okio.FileSystem
import okio.Path.Companion.toPath
import outbox.Inbox
import outbox.Outbox
import outbox.OutboxCarry

/**
 * What a relay node is started with. [port] 0 takes a free port. TURN: [turnUrls] with either a
 * shared [turnSecret] (time-limited credentials as TURN servers' REST scheme makes them:
 * username "expiry:peerId", credential base64(HMAC-SHA1(secret, username))) or a fixed
 * [turnUser]/[turnCredential]. GIFs are seeded from the *.gif files in [gifDir] and in
 * `<dataDir>/gifs`. [signupOpen]: whether the node takes new accounts. The defaults come from
 * -Dklich.relay.* properties.
 */
class RelayConfig @JvmOverloads constructor(
  val dataDir: String,
  val port: Int = 0,
  val password: String = System.getProperty("klich.relay.password", "relay-node"),
  val nick: String = System.getProperty("klich.relay.nick", "relay"),
  val turnUrls: List<String> = prop("klich.relay.turnUrls")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty(),
  val turnUser: String = prop("klich.relay.turnUser") ?: "",
  val turnCredential: String = prop("klich.relay.turnCredential") ?: "",
  val turnSecret: String? = prop("klich.relay.turnSecret"),
  val turnTtlSeconds: Long = 86_400L,
  val gifDir: String? = prop("klich.relay.gifDir"),
  val blockDelayMs: Long = 200L,
  val signupOpen: Boolean = prop("klich.relay.signupOpen")?.toBoolean() ?: true,
) {
  private companion object {
    fun prop(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() }
  }
}

class RelayNode private constructor(val config: RelayConfig) {
  private val root: Path = Paths.get(config.dataDir).toAbsolutePath()
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /** The node's own identity; its peer id is in the address and signs the ledger's blocks. */
  val vault: Vault = openVault()
  val peerId: String = vault.accountInfo.peerId

  private val carry = OutboxCarry().apply {
    dir = (root.resolve("carry").toString()).toPath()
    fs = FileSystem.SYSTEM
    envelopes = ConcurrentHashMap()
    fs.createDirectories(dir)
  }

  /** The app's mesh node: links, pings, envelope carry and acks, chunks. */
  val manager = PeerManager(vault, carry, Inbox(root.resolve("chunks").toString().toPath()), Outbox(root.resolve("acks.json").toString().toPath()), scope)

  internal val ledger = RelayLedger(vault, root.resolve("ledger").toString())
  internal val store = RelayStore(root.resolve("social"))

  private val server = java.net.ServerSocket()
  private val blockTrigger = Channel<Unit>(Channel.CONFLATED)

  val port: Int

  /** `ws://127.0.0.1:<port>/s/live#<peerId>`, the address the app dials. */
  val address: String

  init {
    loadCarried()
    seedGifs()
    manager.onTx = { tx -> if (ledger.offer(tx)) blockTrigger.trySend(Unit) }
    manager.onBlocks = { blocks -> ledger.receive(blocks) }
    manager.onFrame = ::handle
    server.reuseAddress = true
    val loopback = InetAddress.getByName("127.0.0.1")
    try {
      server.bind(InetSocketAddress(loopback, config.port), 64)
    } catch (e: java.io.IOException) {
      // As the app's own listener: the port asked for, else a free one.
      server.bind(InetSocketAddress(loopback, 0), 64)
    }
    port = server.localPort
    scope.launch(Dispatchers.IO) { acceptLoop() }
    address = PeerAddress(false, "127.0.0.1", port, LocalServer.LIVE_PATH, peerId, null).toString()
    scope.launch { blockLoop() }
    scope.launch { sendChainToNewPeers() }
  }

  // --- HTTP ------------------------------------------------------------------------------------

  private suspend fun acceptLoop() {
    while (scope.isActive) {
      val socket = try {
        server.accept()
      } catch (e: IOException) {
        if (server.isClosed) break
        continue
      }
      scope.launch(Dispatchers.IO) { serve(socket) }
    }
  }

  /**
   * The WebSocket upgrade on /s/live goes to the mesh node, as the app's listener hands it on;
   * GET /name/<name> answers whether the ledger binds the name and whether the node takes sign-ups
   * (`{"name":…,"taken":…,"open":…}`); anything else is 404. Each answer carries the node's Date.
   */
  private suspend fun serve(socket: Socket) {
    val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
    val output = BufferedOutputStream(socket.getOutputStream())
    val (request, headers) = try {
      socket.soTimeout = 10_000
      WebSocketChannel.readHead(input)
    } catch (e: IOException) {
      runCatching { socket.close() }
      return
    }
    val path = request.split(' ').getOrNull(1)?.substringBefore('?') ?: ""
    val key = headers["sec-websocket-key"]
    if (path == LocalServer.LIVE_PATH && key != null && headers["upgrade"].equals("websocket", ignoreCase = true)) {
      output.write(
        ("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
          "Sec-WebSocket-Accept: ${WebSocketChannel.acceptKey(key)}\r\n\r\n").toByteArray(Charsets.US_ASCII),
      )
      output.flush()
      socket.soTimeout = 0
      val remote = "${socket.inetAddress.hostAddress}:${socket.port}"
      manager.addPeer(WebSocketChannel(socket, input, output, masked = false), false, Endpoint(remote, null), remote, null)
      return
    }
    val body = if (path.startsWith("/name/")) {
      // Names are kept trimmed and lowercase, as sign-up makes them.
      val name = URLDecoder.decode(path.removePrefix("/name/"), "UTF-8").trim().lowercase(Locale.ROOT)
      buildJsonObject {
        put("name", name)
        put("taken", ledger.findName(name) != null)
        put("open", config.signupOpen)
      }.toString().toByteArray(Charsets.UTF_8)
    } else {
      null
    }
    val date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC))
    val head = if (body != null) "200 OK\r\nContent-Type: application/json" else "404 Not Found"
    runCatching {
      output.write("HTTP/1.1 $head\r\nDate: $date\r\nContent-Length: ${body?.size ?: 0}\r\nConnection: close\r\n\r\n".toByteArray(Charsets.US_ASCII))
      if (body != null) output.write(body)
      output.flush()
    }
    runCatching { socket.close() }
  }

  // --- frames ----------------------------------------------------------------------------------

  /** Answers one request frame that came in on [peer]'s link. */
  private suspend fun handle(peer: Peer, frame: Frame) {
    val reply: Frame? = when (frame) {
      is `Frame$PostPub` -> ack(frame.req, store.publishPost(frame.post))
      is `Frame$PagePub` -> ack(frame.req, store.publishPage(frame.page))
      is `Frame$LikePub` -> ack(frame.request, store.like(frame.like))
      is `Frame$RemovePub` -> ack(frame.req, store.remove(frame.removal))
      is `Frame$ReportPub` -> ack(frame.req, store.report(peer.id, frame.target, frame.reason ?: ""))
      is `Frame$ChannelPub` -> ack(frame.req, store.publishMeta(frame.meta))
      is `Frame$ChannelQuery` -> store.channel(frame.req, frame.author, frame.before, frame.limit, frame.viewer ?: "")
      is `Frame$FeedQuery` -> store.feed(frame.req, strings(frame.authors), frame.before, frame.limit, frame.viewer ?: "")
      is `Frame$CommentsQuery` -> store.comments(frame.req, frame.postId)
      is `Frame$SearchQuery` -> store.search(frame.req, frame.q, frame.viewer ?: "", frame.before)
      is `Frame$PagesQuery` -> `Frame$PagesResult`(3, frame.req, store.findPages(frame.owner ?: "", frame.handle ?: ""))
      is `Frame$PackPub` -> ack(frame.req, store.publishPack(frame.pack))
      is `Frame$PackFind` -> packs(frame.req, store.findPacks(frame.query ?: "", frame.kind ?: "", frame.owner ?: ""))
      is `Frame$PackGet` -> packs(frame.req, store.getPacks(strings(frame.ids)))
      is `Frame$PackInstall` -> {
        store.install(peer.id, frame.id, frame.on)
        null
      }
      is `Frame$ImportSearch` -> `Frame$ImportFound`(7, frame.request, store.searchImports(frame.platform ?: "", frame.query ?: ""), store.importPlatforms())
      is `Frame$ImportPick` -> pickImport(frame)
      is `Frame$GifQuery` -> `Frame$GifResult`(frame.req, store.searchGifs(frame.q ?: ""), store.hasGifs())
      is `Frame$GifFetch` -> `Frame$GifData`(frame.req, store.gifBytes(frame.url ?: "")?.let { Codecs.toBase64(it) })
      is `Frame$NameQuery` -> `Frame$NameResult`(frame.request, ledger.findName(frame.nick))
      is `Frame$TurnQuery` -> turn(frame.req, peer.id)
      is `Frame$BlocksReq` -> `Frame$Blocks`(ledger.blocksFrom(frame.from, BLOCKS_PER_FRAME))
      else -> null
    }
    if (reply != null) peer.send(reply)
  }

  private fun ack(req: String, refusal: String?): `Frame$SocialAck` =
    `Frame$SocialAck`(req, refusal == null, refusal)

  private fun packs(req: String, list: List<StickerPack>): `Frame$PacksFound` = `Frame$PacksFound`(7, req, list, store.installCounts(list))

  private fun pickImport(frame: `Frame$ImportPick`): `Frame$ImportPicked` {
    // The frame's own default answer says the node holds no imports.
    if (!store.hasImports()) return `Frame$ImportPicked`(frame.req)
    val page = store.pickImport(frame.platform ?: "", frame.input ?: "")?.page
    return if (page != null) `Frame$ImportPicked`(15, frame.req, true, null, page)
    else `Frame$ImportPicked`(15, frame.req, false, "источник не найден", null) // source not found
  }

  private fun turn(req: String, peerId: String): `Frame$TurnResult` {
    val urls = config.turnUrls
    if (urls.isEmpty()) return `Frame$TurnResult`(req, "", "", emptyList<String>())
    val secret = config.turnSecret ?: return `Frame$TurnResult`(req, config.turnUser, config.turnCredential, urls)
    val username = "${System.currentTimeMillis() / 1000 + config.turnTtlSeconds}:$peerId"
    val mac = Mac.getInstance("HmacSHA1")
    mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA1"))
    val credential = Base64.getEncoder().encodeToString(mac.doFinal(username.toByteArray(Charsets.UTF_8)))
    return `Frame$TurnResult`(req, username, credential, urls)
  }

  private fun strings(list: List<*>?): List<String> = list.orEmpty().filterIsInstance<String>()

  // --- ledger ----------------------------------------------------------------------------------

  /** A block shortly after txs come in, handed to every linked peer. */
  private suspend fun blockLoop() {
    for (signal in blockTrigger) {
      delay(config.blockDelayMs)
      val block = ledger.makeBlock() ?: continue
      manager.broadcast(`Frame$Blocks`(listOf<Block>(block)))
    }
  }

  /** A peer that links gets the chain, so it can check names and balances against it. */
  private suspend fun sendChainToNewPeers() {
    val seen = Collections.newSetFromMap(IdentityHashMap<Peer, Boolean>())
    manager.peerState.collect { peers ->
      seen.retainAll(peers.toSet())
      for (peer in peers) if (seen.add(peer)) sendChain(peer)
    }
  }

  private fun sendChain(peer: Peer) {
    var from = 0L
    while (from <= ledger.height()) {
      val blocks = ledger.blocksFrom(from, BLOCKS_PER_FRAME)
      if (blocks.isEmpty()) break
      peer.send(`Frame$Blocks`(blocks))
      from += blocks.size
    }
  }

  /** The ledger's height (-1 before genesis; genesis is made at the first start). */
  val height: Long get() = ledger.height()

  /** Tokens for [to], as the node's owner grants them: a reward in the next block (1 to 1000). */
  fun reward(to: String, amount: Long, reason: String = "grant"): Tx {
    val tx = ledger.reward(to, amount, reason)
    blockTrigger.trySend(Unit)
    return tx
  }

  // --- the owner's calls -----------------------------------------------------------------------

  /** Adds a GIF the node serves (kept in `<dataDir>/gifs`); its size is read from the GIF header. */
  fun addGif(title: String, bytes: ByteArray): GifItem {
    val dir = root.resolve("gifs")
    Files.createDirectories(dir)
    val base = title.trim().replace(Regex("[^\\p{L}\\p{N} _-]"), "").replace(' ', '_').ifEmpty { "gif" }
    var file = dir.resolve("$base.gif")
    if (Files.exists(file) && !Files.readAllBytes(file).contentEquals(bytes)) {
      file = dir.resolve("${base}-${CryptoUtils.sha256Hex(bytes).take(8)}.gif")
    }
    Files.write(file, bytes)
    return holdGif(file.fileName.toString(), bytes)
  }

  /**
   * Adds a source imported from another platform: the node makes its page (signed by the node's
   * vault) and serves it to ImportSearch and ImportPick.
   */
  fun addImport(platform: String, handle: String, title: String, about: String, url: String): ImportSource {
    val normalized = PageFactory.normalizeHandle(handle)
    val pageHandle = if (com.velrotix.klich.common.model.Page.handlePattern.matches(normalized) && store.findPages("", normalized).isEmpty()) normalized else ""
    val page = PageFactory.createPage(vault, title, about, pageHandle, Codecs.toHex(CryptoUtils.randomBytes(12)), false, null)
    val source = ImportSource(platform, handle, title, about, url, page)
    store.addImport(source)
    return source
  }

  /** A post of an imported source, on its page, signed by the node. Throws with the refusal. */
  fun addImportedPost(pageId: String, text: String): Post {
    val page = requireNotNull(store.importedPage(pageId)) { "not an imported page: $pageId" }
    val source = store.searchImports("", "").first { it.page?.id == page.id }
    val pub = Codecs.toBase64(vault.accountInfo.publicKey)
    val now = System.currentTimeMillis()
    fun post(id: String, sig: String) = Post(id, peerId, pub, page.title, now, text, null, null, sig, emptyList(), page.id, 0L, source.url)
    // The id is the first 32 hex digits of the canonical body's hash; the signature covers body and id.
    val id = CryptoUtils.sha256Hex(post("", "").canonicalBody().toByteArray(Charsets.UTF_8)).take(32)
    val post = post(id, Codecs.toBase64(vault.sign(post(id, "").signingBody().toByteArray(Charsets.UTF_8))))
    store.publishPost(post)?.let { throw IllegalStateException(it) }
    return post
  }

  fun stop() {
    running.remove(address, this)
    runCatching { server.close() }
    manager.disconnect { true }
    scope.cancel()
  }

  override fun toString(): String = address

  // --- start -----------------------------------------------------------------------------------

  private fun openVault(): Vault {
    Files.createDirectories(root.resolve("vault"))
    val vault = Vault(D4.p_2(root.resolve("vault").resolve("vault.json").toString().toPath()))
    if (vault.vaultStorage.exists()) {
      check(vault.unlock(config.password.toCharArray())) { "wrong relay vault password" }
    } else {
      vault.createVault(config.password.toCharArray())
    }
    vault.nick = config.nick
    return vault
  }

  /** The envelopes carried before a restart, still unexpired. */
  private fun loadCarried() {
    @Suppress("UNCHECKED_CAST")
    val serializer = Envelope.Companion.serializer() as kotlinx.serialization.KSerializer<Envelope>
    val now = System.currentTimeMillis()
    for (file in carry.fs.list(carry.dir)) {
      if (!file.name.endsWith(".env")) continue
      val envelope = runCatching { JsonFormat.json.decodeFromString(serializer, carry.fs.read(file) { readUtf8() }) }.getOrNull()
      if (envelope == null || envelope.ttl < now) {
        runCatching { carry.fs.delete(file) }
        continue
      }
      carry.envelopes[envelope.id] = envelope
    }
  }

  private fun seedGifs() {
    val dirs = listOfNotNull(config.gifDir?.let { Paths.get(it) }, root.resolve("gifs"))
    for (dir in dirs) {
      if (!Files.isDirectory(dir)) continue
      Files.list(dir).use { files ->
        for (file in files.sorted()) {
          if (file.fileName.toString().endsWith(".gif", ignoreCase = true)) holdGif(file.fileName.toString(), Files.readAllBytes(file))
        }
      }
    }
  }

  private fun holdGif(fileName: String, bytes: ByteArray): GifItem {
    val title = fileName.substringBeforeLast('.').replace('_', ' ').replace('-', ' ').trim()
    // The logical screen size: bytes 6-9 of a GIF, little-endian.
    val gif = bytes.size >= 10 && String(bytes, 0, 3, Charsets.US_ASCII) == "GIF"
    val width = if (gif) (bytes[6].toInt() and 0xff) or ((bytes[7].toInt() and 0xff) shl 8) else 0
    val height = if (gif) (bytes[8].toInt() and 0xff) or ((bytes[9].toInt() and 0xff) shl 8) else 0
    return store.addGif(title, bytes, width, height)
  }

  companion object {
    private const val BLOCKS_PER_FRAME = 200

    private val running = ConcurrentHashMap<String, RelayNode>()

    /** Starts a node with [config] on 127.0.0.1. */
    @JvmStatic
    fun open(config: RelayConfig): RelayNode {
      val node = RelayNode(config)
      running[node.address] = node
      return node
    }

    /** Starts a node on 127.0.0.1 ([port] 0: a free one) and returns the address to dial. */
    @JvmStatic
    @JvmOverloads
    fun start(dataDir: String, port: Int = 0): String = open(RelayConfig(dataDir, port)).address

    /** The running node at [address], for its owner's calls. */
    @JvmStatic
    fun running(address: String): RelayNode? = running[address]

    @JvmStatic
    fun stop(address: String) {
      running[address]?.stop()
    }
  }
}

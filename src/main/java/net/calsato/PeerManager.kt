package net.calsato

import R2.Recipient
import S2.OutboundBody
import app.vault.Codecs
import app.vault.Vault
import com.velrotix.klich.common.ledger.Block
import com.velrotix.klich.common.ledger.NameRecord
import com.velrotix.klich.common.ledger.Tx
import com.velrotix.klich.common.model.Envelope
import com.velrotix.klich.net.link.SecureLink
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.net.proto.`Frame$Ack`
import com.velrotix.klich.net.proto.`Frame$Blocks`
import com.velrotix.klich.net.proto.`Frame$ChunkData`
import com.velrotix.klich.net.proto.`Frame$ChunkGet`
import com.velrotix.klich.net.proto.`Frame$ChunkMiss`
import com.velrotix.klich.net.proto.`Frame$Env`
import com.velrotix.klich.net.proto.`Frame$GifData`
import com.velrotix.klich.net.proto.`Frame$GifFetch`
import com.velrotix.klich.net.proto.`Frame$GifQuery`
import com.velrotix.klich.net.proto.`Frame$GifResult`
import com.velrotix.klich.net.proto.`Frame$ImportFound`
import com.velrotix.klich.net.proto.`Frame$ImportPicked`
import com.velrotix.klich.net.proto.`Frame$NameQuery`
import com.velrotix.klich.net.proto.`Frame$NameResult`
import com.velrotix.klich.net.proto.`Frame$PackInstall`
import com.velrotix.klich.net.proto.`Frame$PacksFound`
import com.velrotix.klich.net.proto.`Frame$PagesResult`
import com.velrotix.klich.net.proto.`Frame$Ping`
import com.velrotix.klich.net.proto.`Frame$Pong`
import com.velrotix.klich.net.proto.`Frame$Posts`
import com.velrotix.klich.net.proto.`Frame$SocialAck`
import com.velrotix.klich.net.proto.`Frame$TurnQuery`
import com.velrotix.klich.net.proto.`Frame$TurnResult`
import com.velrotix.klich.net.proto.`Frame$TxFrame`
import crypto.CryptoUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import net.valsarex.PeerAddress
import net.valsarex.Transport
import outbox.Inbox
import outbox.Outbox
import outbox.OutboxCarry

/**
 * The mesh node. It links to peers over SecureChannel (dialled by [dial], or accepted by the local
 * listener), keeps them up (CleanupLoop), and moves frames: envelopes are carried until their ack
 * comes back and handed on to their recipient when it is linked, chunks are served and fetched,
 * requests are answered by request id. Envelopes for this node, acks of its envelopes, blocks and
 * txs go to the callbacks its owner sets.
 */
class PeerManager(
  val identity: Vault,
  val envelopes: OutboxCarry,
  val chunks: Inbox,
  val acks: Outbox,
  val scope: CoroutineScope,
) {
  class Config(val maxPeers: Int = 16)

  val config = Config()

  // A peer is pinged when this long has passed since its last ping.
  val pingInterval = 30_000L

  // Linked peers by remote key (the address dialled, or the accepted socket's address).
  val peers = ConcurrentHashMap<String, Peer>()

  private val state = MutableStateFlow<List<Peer>>(emptyList())
  val peerState: StateFlow<List<Peer>> = state

  // Envelope ids asked of peers lately, with the time asked (kind 1: at most as many as the carry
  // store holds); an id asked less than the window ago is not asked for again (LambdaDispatch 7).
  @JvmField val envelopeLimiter = app.sync.RateLimiter(3000, 1, 60_000L)

  // Dials in progress by address.
  val pendingDials = ConcurrentHashMap<String, Endpoint>()

  // Requests waiting for their reply, by request id.
  private val replies = ConcurrentHashMap<String, CompletableDeferred<Frame>>()

  // Chunk fetches waiting for ChunkData, by chunk id.
  private val fetches = ConcurrentHashMap<String, CompletableDeferred<ByteArray>>()

  /** An envelope addressed to this node. */
  @Volatile var onEnvelope: (suspend (Envelope) -> Unit)? = null

  /** The id of an envelope of ours (or carried by us) whose ack came back. */
  @Volatile var onAck: ((String) -> Unit)? = null

  @Volatile var onBlocks: ((List<Block>) -> Unit)? = null

  @Volatile var onTx: ((Tx) -> Unit)? = null

  /** A frame that is neither handled here nor a reply to our request (a relay node answers these). */
  @Volatile var onFrame: (suspend (Peer, Frame) -> Unit)? = null

  /** The session's write key: the ack store is kept sealed under it. */
  var sessionWriteKey: ByteArray? by acks::key

  /** A peer linked (its id): the session's profile goes to it when it is a contact. */
  @Volatile var profileGet: ((String) -> Unit)? = null

  /** A nick's record in the session's ledger replica, to answer a linked peer's NameQuery. */
  @Volatile var profileResolve: ((String) -> NameRecord?)? = null

  init {
    scope.launch { CleanupLoop(this@PeerManager).run(this) }
  }

  // --- links ---------------------------------------------------------------------------------

  suspend fun dial(address: PeerAddress, origin: DialOrigin): Boolean {
    val key = address.toString()
    val endpoint = Endpoint(key, origin)
    pendingDials[key] = endpoint
    try {
      return OpenChannel(this, address, endpoint).run()
    } finally {
      pendingDials.remove(key)
    }
  }

  /**
   * Runs the handshake on a fresh pipe and, when the far end proves its card, links it as a peer:
   * its write and receive loops start and the envelopes carried for it go out. Null, with the pipe
   * closed, when the node is full, the key is already linked or the handshake fails.
   */
  suspend fun addPeer(
    channel: Transport,
    isClient: Boolean,
    endpoint: Endpoint,
    remoteKey: String,
    initialNodes: List<String>?,
  ): Peer? {
    if (peers.size >= config.maxPeers || peers.containsKey(remoteKey)) {
      channel.close()
      return null
    }
    // A dialled address that names a peer id must lead to that peer.
    val expected = if (isClient) PeerAddress.parse(remoteKey)?.peerId else null
    // Closing the pipe is what ends a handshake that hangs.
    val watchdog = scope.launch {
      delay(HANDSHAKE_MS)
      channel.close()
    }
    val secure = try {
      SecureLink.handshake(identity, channel, isClient, expected)
    } catch (e: Exception) {
      if (e is CancellationException) {
        channel.close()
        throw e
      }
      null
    } finally {
      watchdog.cancel()
    }
    if (secure == null) {
      channel.close()
      return null
    }
    val card = secure.remote
    val peer = Peer(channel, secure, card, isClient, endpoint, remoteKey, initialNodes.orEmpty())
    if (peers.putIfAbsent(remoteKey, peer) != null) {
      channel.close()
      return null
    }
    publishState()
    peer.jobs.add(scope.launch { ConnectTask(this@PeerManager, peer).run() })
    peer.jobs.add(scope.launch { ProbeTask(this@PeerManager, peer).run() })
    // Envelopes carried for this peer go out now that it is here.
    for (envelope in envelopes.forPeer(peer.id)) peer.send(`Frame$Env`(envelope))
    profileGet?.invoke(peer.id)
    return peer
  }

  fun removePeer(peer: Peer) {
    val removed = peers.remove(peer.remoteKey, peer)
    peer.connected = false
    peer.outbox.close()
    peer.channel.close()
    for (job in peer.jobs) job.cancel()
    if (removed) publishState()
  }

  private fun publishState() {
    // ArrayList copies the values in one pass (toArray), whole while peers come and go.
    state.value = ArrayList(peers.values)
  }

  /** Drops what has expired: carried envelopes, ack secrets and chunks, and writes the stores. */
  fun prune() {
    val now = System.currentTimeMillis()
    envelopes.expire(now)
    acks.map.entries.removeIf { (_, value) -> value.expiresAt < now }
    acks.compact()
    chunks.expire(now)
    chunks.compact()
  }

  fun isConnected(peerId: String): Boolean = peers.values.any { it.id == peerId && it.connected }

  fun disconnect(predicate: (Peer) -> Boolean) {
    for (peer in peers.values.filter(predicate)) removePeer(peer)
  }

  private fun linked(peerId: String): List<Peer> = peers.values.filter { it.id == peerId }

  // --- loops ---------------------------------------------------------------------------------

  /** Sends the peer's queued frames until the link breaks or the peer is removed. */
  suspend fun writeLoop(peer: Peer) {
    try {
      for (frame in peer.outbox) peer.secure.send(frame.toBytes())
    } catch (e: Exception) {
      if (e is CancellationException) throw e
    } finally {
      removePeer(peer)
    }
  }

  /** Reads and handles the peer's frames until the link closes or a record fails to open. */
  suspend fun receiveLoop(peer: Peer) {
    try {
      while (true) {
        val bytes = peer.secure.receive() ?: break
        peer.lastSeenAt = System.currentTimeMillis()
        // A frame that does not decode, or whose handling fails, is dropped; the link stays.
        try {
          handle(peer, Frame.Companion.fromBytes(bytes))
        } catch (e: Exception) {
          if (e is CancellationException) throw e
        }
      }
    } catch (e: Exception) {
      if (e is CancellationException) throw e
    } finally {
      removePeer(peer)
    }
  }

  fun sendPing(peer: Peer) {
    val now = System.currentTimeMillis()
    // Only the first unanswered ping counts for the stall timeout.
    if (peer.pingSentAt == 0L) peer.pingSentAt = now
    peer.lastPingAt = now
    peer.send(`Frame$Ping`(""))
  }

  private suspend fun handle(peer: Peer, frame: Frame) {
    when (frame) {
      is `Frame$Ping` -> peer.send(`Frame$Pong`())
      is `Frame$Pong` -> {
        val sentAt = peer.pingSentAt
        if (sentAt > 0) {
          peer.rtt = System.currentTimeMillis() - sentAt
          peer.pingSentAt = 0L
          publishState()
        }
      }
      is `Frame$Env` -> receiveEnvelope(peer, frame.env)
      is `Frame$Ack` -> receiveAck(peer, frame)
      is `Frame$ChunkGet` -> {
        val bytes = chunks.get(frame.id)
        peer.send(if (bytes != null) `Frame$ChunkData`(frame.id, Codecs.toBase64(bytes), false) else `Frame$ChunkMiss`(1, frame.id))
      }
      is `Frame$ChunkData` -> {
        val bytes = Codecs.fromBase64(frame.data)
        // A pushed chunk is kept for others to fetch, as long as an envelope can live.
        if (frame.pin) chunks.put(frame.id, bytes, System.currentTimeMillis() + CARRY_MS, peer.id)
        fetches.remove(frame.id)?.complete(bytes)
      }
      is `Frame$ChunkMiss` -> {}
      is `Frame$Blocks` -> {
        @Suppress("UNCHECKED_CAST")
        onBlocks?.invoke(frame.blocks as List<Block>)
      }
      is `Frame$TxFrame` -> onTx?.invoke(frame.tx)
      // A name the ledger replica holds is answered here; the rest is left to the owner (a relay node).
      is `Frame$NameQuery` -> {
        val record = profileResolve?.invoke(frame.nick)
        if (record != null) peer.send(`Frame$NameResult`(frame.request, record)) else onFrame?.invoke(peer, frame)
      }
      else -> {
        val id = replyId(frame)
        if (id != null) replies[id]?.complete(frame) else onFrame?.invoke(peer, frame)
      }
    }
  }

  /** The request id a reply frame answers, or null for frames that are not replies. */
  private fun replyId(frame: Frame): String? =
    when (frame) {
      is `Frame$NameResult` -> frame.req
      is `Frame$PacksFound` -> frame.req
      is `Frame$PagesResult` -> frame.req
      is `Frame$Posts` -> frame.req
      is `Frame$SocialAck` -> frame.req
      is `Frame$TurnResult` -> frame.req
      is `Frame$GifResult` -> frame.req
      is `Frame$GifData` -> frame.req
      is `Frame$ImportFound` -> frame.req
      is `Frame$ImportPicked` -> frame.request
      else -> null
    }

  // --- envelopes and acks --------------------------------------------------------------------

  private suspend fun receiveEnvelope(peer: Peer, envelope: Envelope) {
    // An envelope already acknowledged is answered with its stored ack and goes no further (an
    // own device's sync packet, kept without a secret, with no ack).
    val acked = acks.map[envelope.id]
    if (acked != null) {
      if (acked.secret.isNotEmpty()) peer.send(`Frame$Ack`(envelope.id, acked.secret))
      return
    }
    // ttl holds the expiry time.
    if (envelope.ttl <= System.currentTimeMillis()) return
    if (envelope.to == identity.accountInfo.peerId) {
      onEnvelope?.invoke(envelope)
    } else if (envelopes.put(envelope)) {
      // Carried for its recipient: handed on now if it is linked, else when it links.
      for (recipient in linked(envelope.to)) recipient.send(`Frame$Env`(envelope))
    }
  }

  private fun receiveAck(peer: Peer, ack: `Frame$Ack`) {
    // Only the secret whose hash the carried envelope names confirms delivery.
    val carried = envelopes.get(ack.id) ?: return
    val hash = runCatching { CryptoUtils.sha256Hex(Codecs.fromBase64(ack.secret)) }.getOrNull()
    if (hash != carried.ackHash) return
    envelopes.remove(ack.id)
    acks.put(ack.id, ack.secret, carried.ttl)
    // The ack travels on toward the sender, through whichever other peer carried it.
    for (other in peers.values) if (other !== peer) other.send(ack)
    onAck?.invoke(ack.id)
  }

  /**
   * Sends [body] to [recipient]: straight to it when it is linked, else through [address] (one of
   * its nodes), dialled when it is not linked. With [allowQueue] the envelope is also carried until
   * its ack comes back. The peer it went to, or null.
   */
  suspend fun dial(recipient: Recipient, allowQueue: Boolean, body: OutboundBody, address: PeerAddress?, origin: DialOrigin?): Peer? {
    val via = linked(recipient.peerId).firstOrNull() ?: address?.let {
      if (!peers.containsKey(it.toString())) dial(it, origin ?: DialOrigin.SEED)
      peers[it.toString()]
    }
    if (allowQueue) envelopes.put(body.envelope)
    via?.send(`Frame$Env`(body.envelope))
    return via
  }

  /** Sends an envelope, and carries it until its ack comes back or it expires. */
  fun publish(envelope: Envelope) {
    if (acks.map.containsKey(envelope.id)) return
    envelopes.put(envelope)
    // Straight to the recipient when it is linked; otherwise every linked peer may carry it.
    val targets = linked(envelope.to).ifEmpty { peers.values.toList() }
    for (peer in targets) peer.send(`Frame$Env`(envelope))
  }

  fun publishTx(tx: Tx) {
    broadcast(`Frame$TxFrame`(tx))
  }

  fun broadcast(frame: Frame) {
    for (peer in peers.values) peer.send(frame)
  }

  /** The same as broadcast. */
  fun send(frame: Frame) {
    broadcast(frame)
  }

  // --- chunks --------------------------------------------------------------------------------

  /** Offers chunks (id, bytes) to every linked peer to keep. */
  fun pushChunks(chunks: List<Pair<String, ByteArray>>) {
    for ((id, bytes) in chunks) broadcast(`Frame$ChunkData`(id, Codecs.toBase64(bytes), true))
  }

  /** A chunk from the local store, else from whichever peer answers first; null after timeoutMs. */
  suspend fun fetchChunk(id: String, timeoutMs: Long): ByteArray? {
    chunks.get(id)?.let { return it }
    val arrival = fetches.computeIfAbsent(id) { CompletableDeferred() }
    try {
      return withTimeoutOrNull(timeoutMs) { FetchChunk(this@PeerManager, id, arrival).run() }
    } finally {
      fetches.remove(id, arrival)
    }
  }

  // --- requests ------------------------------------------------------------------------------

  /**
   * Sends the frame built for a fresh request id to every linked peer and returns the first reply
   * that carries that id, or null after timeoutMs.
   */
  suspend fun request(builder: (String) -> Frame, timeoutMs: Long): Frame? {
    val id = Codecs.toHex(CryptoUtils.randomBytes(8))
    val reply = CompletableDeferred<Frame>()
    replies[id] = reply
    try {
      broadcast(builder(id))
      return withTimeoutOrNull(timeoutMs) { AwaitReply(reply).run() as Frame }
    } finally {
      replies.remove(id)
    }
  }

  suspend fun queryName(nick: String): NameRecord? =
    (request({ `Frame$NameQuery`(it, nick) }, REQUEST_MS) as? `Frame$NameResult`)?.record

  suspend fun requestTurn(): `Frame$TurnResult`? = request({ `Frame$TurnQuery`(it) }, REQUEST_MS) as? `Frame$TurnResult`

  suspend fun searchGifs(query: String): `Frame$GifResult`? =
    request({ `Frame$GifQuery`(it, query) }, REQUEST_MS) as? `Frame$GifResult`

  /** A GIF's file, which a linked node fetches from url for us (GifFetch, answered by GifData); null when none answers. */
  suspend fun fetchBytes(url: String): ByteArray? =
    (request({ `Frame$GifFetch`(it, url) }, REQUEST_MS) as? `Frame$GifData`)?.let { Codecs.fromBase64(it.data) }

  fun sendInstall(frame: `Frame$PackInstall`) {
    broadcast(frame)
  }

  companion object {
    private const val HANDSHAKE_MS = 10_000L
    private const val REQUEST_MS = 12_000L

    // The longest an envelope lives (14 days).
    private const val CARRY_MS = 1_209_600_000L
  }
}

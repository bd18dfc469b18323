/*
 * Wires each Node the way the session wires one: its own temp stores, a PeerManager, and a
 * LocalServer accepting on loopback. Pairs of nodes then cover LAN beacon discovery followed by a
 * dial, envelope delivery with the ack coming back, chunk fetching, carrying an envelope until its
 * recipient connects, and refusing a peer whose contact card signature does not match. The vaults
 * alice and bob are created once per class and shared by every test. Links and deliveries run on
 * IO coroutines, so tests poll queues or waitUntil with timeouts rather than expecting results at
 * once.
 */
package net

import app.discovery.DiscoveredPeer
import app.discovery.LanDiscovery
import app.functional.Producer
import app.server.LocalServer
import app.vault.Codecs
import app.vault.Vault
import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.common.model.Envelope
import com.velrotix.klich.common.model.Payload
import com.velrotix.klich.net.discovery.`LanBeacon$Info`
import com.velrotix.klich.net.proto.`Frame$Ack`
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketAddress
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.calsato.DialOrigin
import net.calsato.PeerManager
import net.valsarex.PeerAddress
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import outbox.Inbox
import outbox.Outbox
import outbox.OutboxCarry
import sealing.EnvelopeCodec

/** Jobs 29-31: two nodes on loopback find each other, link securely, and carry envelopes, acks and chunks. */
class TransportTest {
  /** One node as the session wires it: stores, mesh node, listener on a free port, LAN discovery. */
  class Node(val vault: Vault) : AutoCloseable {
    /**
     * Each node has its own temp root, so the carry, chunk and ack files of two nodes never
     * collide.
     */
    val root = Files.createTempDirectory("node").toOkioPath()
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the node's other loops;
     * close() cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The carry's fields are set directly here, and its directory is created before the carry is
     * handed to the PeerManager.
     */
    val carry = OutboxCarry().apply {
      dir = root / "carry"
      fs = FileSystem.SYSTEM
      envelopes = ConcurrentHashMap()
      fs.createDirectories(dir)
    }
    val manager = PeerManager(vault, carry, Inbox(root / "chunks"), Outbox(root / "acks.json"), scope)
    val listener = LocalServer(manager, scope)
    /**
     * The tests poll this queue and acked; they are filled only by the onEnvelope and onAck
     * callbacks set in init.
     */
    val received = LinkedBlockingQueue<Envelope>()
    val acked = LinkedBlockingQueue<String>()
    val id: String = vault.accountInfo.peerId
    var discovery: LanDiscovery? = null

    /**
     * The callbacks are set before the accept loop is launched at the end of init, so no incoming
     * link reaches the manager before it has them.
     */
    init {
      // What the session does with an envelope for it: open it, keep its ack secret, send the ack.
      manager.onEnvelope = { envelope ->
        val secret = Codecs.toBase64(EnvelopeCodec.open(vault, envelope).ackSecret)
        manager.acks.put(envelope.id, secret, envelope.ttl)
        manager.send(`Frame$Ack`(envelope.id, secret))
        received.add(envelope)
      }
      manager.onAck = { acked.add(it) }
      // As AppSession.startSession: the configured port, else a free one.
      listener.port = freePort()
      // Tries the chosen port with reuseAddress and a backlog of 64. If the bind fails (for
      // example, the port was taken after freePort released it), an any-port socket with the same
      // backlog is used instead.
      val server = runCatching {
        ServerSocket().also {
          it.reuseAddress = true
          it.bind(InetSocketAddress(listener.port), 64)
        }
      }.getOrElse { ServerSocket(0, 64) }
      listener.serverSocket = server
      // Peers are told boundPort, not listener.port, because the fallback socket may sit on a
      // different port.
      listener.boundPort = server.localPort
      listener.acceptJob = listener.scope.launch(Dispatchers.IO) { listener.acceptLoop(server) }
    }

    fun address() = PeerAddress(false, "127.0.0.1", listener.boundPort, "/s/live", id, null)

    /**
     * manager.dial suspends, so runBlocking holds the test thread until it returns its Boolean.
     */
    fun dial(other: Node): Boolean = runBlocking { manager.dial(other.address(), DialOrigin.NEARBY) }

    /**
     * Shuts down in order: discovery stops, the server socket closes so the accept loop ends,
     * every peer is disconnected (the predicate matches all), and finally the scope is cancelled.
     */
    override fun close() {
      discovery?.stop()
      runCatching { listener.serverSocket?.close() }
      manager.disconnect { true }
      scope.cancel()
    }
  }

  @Test(timeout = 30_000)
  fun lanBeaconFindsThePeerAndTheyLinkOverLoopback() {
    // LanDiscovery reads its port from klich.beaconPort; the loop below asserts each discovery
    // picked up this value.
    val beaconPort = freeUdpPort()
    System.setProperty("klich.beaconPort", beaconPort.toString())
    // With klich.transferPort set the beacon also goes to 127.0.0.1.
    System.setProperty("klich.transferPort", freeUdpPort().toString())
    Node(alice).use { a ->
      Node(bob).use { b ->
        val sightings = LinkedBlockingQueue<Pair<Node, DiscoveredPeer>>()
        val nodes = listOf(a, b)
        for (node in nodes) {
          // The beacon content is produced on demand from the node's bound port, peer id and nick.
          val info = Producer { `LanBeacon$Info`(node.listener.boundPort, node.id, node.vault.nick) }
          val discovery = LanDiscovery(node.scope, info)
          node.discovery = discovery
          assertEquals(beaconPort, discovery.port)
          // UNDISPATCHED runs the collector until its first suspension on this thread, so it is
          // subscribed before any beacon loop starts.
          node.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            discovery.discoveryFlow.collect { sightings.add(node to it as DiscoveredPeer) }
          }
        }
        // As AppSession.startSession: bind each beacon socket, then run the announce and receive loops.
        for (node in nodes) {
          val discovery = node.discovery!!
          // Both nodes bind the same UDP port. That needs reuseAddress set before the bind, which
          // is why the socket is created unbound.
          discovery.socket = DatagramSocket(null as SocketAddress?).also {
            it.reuseAddress = true
            it.broadcast = true
            it.bind(InetSocketAddress(discovery.port))
          }
        }
        for (node in nodes) {
          val discovery = node.discovery!!
          val udp = discovery.socket
          // The loops start only after both sockets are bound, so neither node announces before
          // the other can receive.
          discovery.jobs.add(discovery.scope.launch(Dispatchers.IO) { discovery.announceLoop(udp) })
          discovery.jobs.add(discovery.scope.launch(Dispatchers.IO) { discovery.receiveLoop(udp) })
        }

        // A node never reports itself; the first sighting over loopback is dialled at ws://127.0.0.1:<port>/s/live.
        var seen: Pair<Node, DiscoveredPeer>? = null
        // Waits up to 5 s for each sighting and skips sightings from non-loopback hosts. A 5 s gap
        // ends the loop with seen still null, and the next assertion fails.
        while (seen == null) {
          val next = sightings.poll(5, TimeUnit.SECONDS) ?: break
          assertTrue(next.second.peerId != next.first.id)
          if (next.second.host == "127.0.0.1") seen = next
        }
        assertNotNull("no beacon came over loopback", seen)
        val (finder, peer) = seen!!
        // Whichever node saw the other first becomes the finder and dials; the other node must be
        // the one it saw.
        val other = nodes.single { it !== finder }
        assertEquals(other.id, peer.peerId)
        assertEquals(other.listener.boundPort, peer.port)
        val address = PeerAddress(false, peer.host, peer.port, "/s/live", peer.peerId, null)
        assertEquals("ws://127.0.0.1:${peer.port}/s/live#${peer.peerId}", address.toString())
        assertTrue(runBlocking { finder.manager.dial(address, DialOrigin.NEARBY) })

        // Both ends finished the handshake and know each other by the card they proved.
        waitUntil { a.manager.isConnected(b.id) && b.manager.isConnected(a.id) }
        // single() also requires that each side holds exactly one peer.
        assertEquals(b.id, a.manager.peerState.value.single().card.peerId)
        assertEquals(a.id, b.manager.peerState.value.single().card.peerId)

        // restart binds a fresh beacon socket and runs the loops on it; the old socket is closed.
        val discovery = finder.discovery!!
        val old = discovery.socket
        discovery.restart()
        assertTrue(old.isClosed)
        assertFalse(discovery.socket.isClosed)
        // Two jobs, the announce loop and the receive loop, and none left over from before the
        // restart.
        assertEquals(2, discovery.jobs.size)
      }
    }
  }

  @Test(timeout = 30_000)
  fun envelopeGoesAcrossAndItsAckComesBack() {
    Node(alice).use { a ->
      Node(bob).use { b ->
        assertTrue(b.dial(a))
        waitUntil { a.manager.isConnected(b.id) }
        val envelope = seal(alice, bob)
        a.manager.publish(envelope)

        // b's onEnvelope opens the envelope and sends the ack, which a's onAck then puts into
        // a.acked.
        assertEquals(envelope, b.received.poll(5, TimeUnit.SECONDS))
        assertEquals(envelope.id, a.acked.poll(5, TimeUnit.SECONDS))
        // Delivered: no longer carried, and the ack is kept.
        assertNull(a.carry.get(envelope.id))
        assertNotNull(a.manager.acks.map[envelope.id])
      }
    }
  }

  @Test(timeout = 30_000)
  fun chunkOneHoldsIsFetchedByTheOther() {
    Node(alice).use { a ->
      Node(bob).use { b ->
        assertTrue(a.dial(b))
        waitUntil { b.manager.isConnected(a.id) }
        // 5000 bytes where byte i is (i*7) truncated to a byte; for example, index 37 gives 259,
        // stored as 3.
        val bytes = ByteArray(5000) { (it * 7).toByte() }
        // Stored in a's chunk store with Long.MAX_VALUE and a's id; b does not hold it and must
        // fetch it over the link.
        a.manager.chunks.put("chunk-1", bytes, Long.MAX_VALUE, a.id)

        assertArrayEquals(bytes, runBlocking { b.manager.fetchChunk("chunk-1", 5_000L) })
        // An unknown id yields null, either as the answer or through the 300 ms timeout.
        assertNull(runBlocking { b.manager.fetchChunk("no-such-chunk", 300L) })
      }
    }
  }

  @Test(timeout = 30_000)
  fun envelopeForAbsentPeerIsCarriedAndDeliveredWhenItConnects() {
    Node(alice).use { a ->
      Node(bob).use { b ->
        val envelope = seal(alice, bob)
        // No link exists yet, so the envelope stays in a's carry instead of going out.
        a.manager.publish(envelope)
        assertNotNull(a.carry.get(envelope.id))
        assertNull(b.received.poll(200, TimeUnit.MILLISECONDS))

        // Once b links, the carried envelope goes across, and the ack clears it from the carry.
        assertTrue(b.dial(a))
        assertEquals(envelope, b.received.poll(5, TimeUnit.SECONDS))
        assertEquals(envelope.id, a.acked.poll(5, TimeUnit.SECONDS))
        assertNull(a.carry.get(envelope.id))
      }
    }
  }

  @Test(timeout = 30_000)
  fun peerWithWrongCardSignatureIsRefused() {
    val card = bob.getContactCard()
    // The same card under another nick: its signature no longer covers it.
    bob.contactCard = ContactCard(card.peerId, "mallory", card.sigPub, card.encPub, card.ts, card.nodes, card.sig)
    try {
      Node(alice).use { a ->
        Node(bob).use { b ->
          val seenByA = CopyOnWriteArrayList<String>()
          // Records every peer set ever emitted, so a peer present even briefly would show up in
          // seenByA.
          a.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            a.manager.peerState.collect { peers -> peers.forEach { seenByA.add(it.id) } }
          }
          // The dial's result is not checked, because alice refuses the link only after it has
          // been attempted.
          b.dial(a)
          // Alice closes the link; it never becomes her peer.
          waitUntil { !b.manager.isConnected(a.id) }
          assertTrue(a.manager.peers.isEmpty())
          assertFalse(seenByA.contains(b.id))
        }
      }
    } finally {
      // Restores bob's card in finally, because the bob vault is shared with the other tests.
      bob.contactCard = null
    }
    // With its true card the same peer is let in.
    Node(alice).use { a ->
      Node(bob).use { b ->
        assertTrue(b.dial(a))
        waitUntil { a.manager.isConnected(b.id) }
      }
    }
  }

  companion object {
    /**
     * Created once before the class runs and shared by every test.
     */
    lateinit var alice: Vault
    lateinit var bob: Vault

    @BeforeClass
    @JvmStatic
    fun vaults() {
      alice = newVault("alice")
      bob = newVault("bob")
    }

    @AfterClass
    @JvmStatic
    fun clearProperties() {
      // Undoes the properties the discovery test set, so other test classes do not inherit its
      // ports.
      System.clearProperty("klich.beaconPort")
      System.clearProperty("klich.transferPort")
    }

    fun newVault(nick: String): Vault {
      val dir = Files.createTempDirectory("vault").toString()
      val vault = Vault(D4.p_2("$dir/vault.json".toPath()))
      vault.createVault("password".toCharArray())
      vault.nick = nick
      return vault
    }

    fun seal(from: Vault, to: Vault): Envelope {
      val payload = Payload("text", from.accountInfo.peerId, "m1", 1000L, "hello", null, null, listOf<String>(), 5L, null, null, null)
      return EnvelopeCodec.seal(from, to.accountInfo.peerId, to.encryptionPublicKey, payload).envelope
    }

    /**
     * Binds port 0 to get a port and releases it; another process may take the port before it is
     * used, and Node's bind fallback covers that case.
     */
    fun freePort(): Int = ServerSocket(0).use { it.localPort }

    fun freeUdpPort(): Int = DatagramSocket(0).use { it.localPort }

    /**
     * Checks the condition every 20 ms and throws an AssertionError once the deadline has passed;
     * a condition that is already true returns at once.
     */
    fun waitUntil(timeoutMs: Long = 5_000, condition: () -> Boolean) {
      val deadline = System.currentTimeMillis() + timeoutMs
      while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
      }
    }
  }
}

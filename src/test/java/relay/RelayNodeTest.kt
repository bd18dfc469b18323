/*
 * Opens a RelayNode once per class on a temp folder and stops it afterwards. A Client, made of a
 * PeerManager with temp stores and a ChainState replica that accepts only the relay's peer id as
 * validator, dials the relay as a seed. One test publishes a signed post, sees a forged copy
 * refused with BAD_SIGNATURE and reads the genuine post back from the feed. The other registers a
 * nick as a signed ledger transaction, waits for the relay's block to reach the replica, resolves
 * the name locally and by query, and checks the TURN credential the relay hands out.
 */
package relay

import app.persistence.ChainPersistence
import app.vault.Codecs
import app.vault.Vault
import chain.sync.ChainState
import com.velrotix.klich.common.ledger.RegisterBody
import com.velrotix.klich.common.ledger.TxCompanion
import com.velrotix.klich.common.model.Post
import com.velrotix.klich.net.proto.`Frame$FeedQuery`
import com.velrotix.klich.net.proto.`Frame$Posts`
import com.velrotix.klich.net.proto.`Frame$SocialAck`
import crypto.CryptoUtils
import java.nio.file.Files
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import json.AppJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import net.calsato.DialOrigin
import net.calsato.PeerManager
import net.valsarex.PeerAddress
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import outbox.Inbox
import outbox.Outbox
import outbox.OutboxCarry

/** The relay node stand-in on loopback: a client node links to it, publishes and queries, claims a nick. */
class RelayNodeTest {
  /** A client node as the transport test wires one, with a ledger replica that trusts the relay. */
  class Client(val vault: Vault, validator: String) : AutoCloseable {
    val root = Files.createTempDirectory("client").toOkioPath()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val manager = PeerManager(
      vault,
      OutboxCarry().apply {
        dir = root / "carry"
        fs = FileSystem.SYSTEM
        envelopes = ConcurrentHashMap()
        fs.createDirectories(dir)
      },
      Inbox(root / "chunks"),
      Outbox(root / "acks.json"),
      scope,
    )
    /**
     * The validator set holds only the relay's peer id, so the replica accepts blocks only from
     * the relay.
     */
    val ledger = ChainState(ChainPersistence(D4.p_2(root / "ledger"), 12), setOf(validator))
    val id: String = vault.accountInfo.peerId

    init {
      // Every block batch the manager receives from the relay goes into the replica; the nick test
      // waits on this.
      manager.onBlocks = { ledger.applyBlocks(it, false) }
    }

    /**
     * The relay address string must parse, and the dial must report success.
     */
    fun link(address: String) = assertTrue(runBlocking { manager.dial(PeerAddress.parse(address)!!, DialOrigin.SEED) })

    override fun close() {
      manager.disconnect { true }
      scope.cancel()
    }
  }

  @Test(timeout = 30_000)
  fun signedPostIsKeptAndComesBackInTheFeedAndAForgedOneIsRefused() {
    Client(alice, relay.peerId).use { a ->
      a.link(relay.address)
      val post = signedPost(alice, "первый пост")
      // The relay answers the post with a SocialAck; its reason is the assertion message if ok is
      // false.
      val ack = runBlocking { a.manager.request(post.toFrame(), 5_000L) } as `Frame$SocialAck`
      assertTrue(ack.reason, ack.ok)

      // The same post with other text no longer matches its signature.
      val forged = Post(post.id, post.author, post.authorPub, post.authorName, post.ts, "подмена", null, null, post.sig, emptyList(), null, 0L, null)
      val refused = runBlocking { a.manager.request(forged.toFrame(), 5_000L) } as `Frame$SocialAck`
      assertFalse(refused.ok)
      assertEquals(RelayStore.BAD_SIGNATURE, refused.reason)

      val feed = runBlocking { a.manager.request({ `Frame$FeedQuery`(it, listOf(a.id), Long.MAX_VALUE, a.id) }, 5_000L) } as `Frame$Posts`
      // Only the genuine post is in the feed, because the forged one was not stored.
      assertEquals(listOf(post), feed.posts)
      assertTrue((feed.posts.single() as Post).verifySignature())
      // The feed also reports a comment count per post id; a fresh post has 0.
      assertEquals(0, feed.comments[post.id])
    }
  }

  @Test(timeout = 30_000)
  fun claimedNickIsConfirmedInABlockAndAnsweredByNameAndTurnIsTheNodes() {
    Client(alice, relay.peerId).use { a ->
      a.link(relay.address)
      val body = AppJson.CODEC.encodeToString(RegisterBody.Companion.serializer(), RegisterBody("alice_r", Codecs.toBase64(alice.encryptionPublicKey)))
      // The nonce is taken from the client's own replica, and the body carries the nick with the
      // base64 encryption key.
      val tx = TxCompanion.buildSignedTx(alice, "register", a.ledger.nextNonce(a.id), body)
      a.manager.publishTx(tx)

      // The relay's block reaches the client, whose replica checks it with the same rules.
      waitUntil { a.ledger.findName("alice_r") != null }
      assertEquals(a.id, a.ledger.findName("alice_r").peerId)
      // The relay's own chain also holds the transaction, matched by digest, somewhere in blocks 1
      // to 10.
      assertTrue(relay.ledger.blocksFrom(1, 10).any { block -> block.txs.any { it.digest() == tx.digest() } })
      val record = runBlocking { a.manager.queryName("alice_r") }
      assertNotNull(record)
      assertEquals(a.id, record!!.peerId)

      val turn = runBlocking { a.manager.requestTurn() }!!
      assertEquals(listOf("turn:127.0.0.1:3478"), turn.urls)
      // The username must end with ":" followed by the client's peer id.
      assertTrue(turn.username.endsWith(":${a.id}"))
      val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("s3cret".toByteArray(), "HmacSHA1")) }
      // The credential must be the base64 HMAC-SHA1 of the username keyed with the relay's
      // configured turnSecret.
      assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(turn.username.toByteArray())), turn.credential)
    }
  }

  companion object {
    lateinit var alice: Vault
    lateinit var relay: RelayNode

    @BeforeClass
    @JvmStatic
    fun start() {
      val dir = Files.createTempDirectory("vault").toString()
      alice = Vault(D4.p_2("$dir/vault.json".toPath()))
      alice.createVault("password".toCharArray())
      alice.nick = "alice"
      // A fresh relay folder, with the TURN url and secret that the nick test later checks the
      // credential against.
      val config = RelayConfig(Files.createTempDirectory("relay").toString(), 0, turnUrls = listOf("turn:127.0.0.1:3478"), turnSecret = "s3cret")
      relay = RelayNode.open(config)
    }

    @AfterClass
    @JvmStatic
    fun stop() {
      relay.stop()
    }

    /** A post signed as the app signs one (its id from the hash of its canonical body). */
    fun signedPost(author: Vault, text: String): Post {
      val id = author.accountInfo.peerId
      val pub = Codecs.toBase64(author.accountInfo.publicKey)
      val ts = System.currentTimeMillis()
      fun post(postId: String, sig: String) = Post(postId, id, pub, author.nick, ts, text, null, null, sig, emptyList(), null, 0L, null)
      val postId = CryptoUtils.sha256Hex(post("", "").canonicalBody().toByteArray(Charsets.UTF_8)).take(32)
      return post(postId, Codecs.toBase64(author.sign(post(postId, "").signingBody().toByteArray(Charsets.UTF_8))))
    }

    /**
     * Polls the condition every 20 ms and throws an AssertionError once the deadline has passed.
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

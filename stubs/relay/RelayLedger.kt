// Relay node stand-in (part of stubs/relay): stands in for the relay/seed node server the app dials,
// which can't be had here. This file is the node's ledger: its replica is the app's own
// chain.sync.ChainState (rules in chain.Chain), kept in the node's data folder. Gossiped txs are
// checked by those rules; the node, the chain's validator (it signs genesis naming itself), puts the
// txs that pass into blocks signed by its vault and hands each block to every linked peer.
package relay

import app.persistence.ChainPersistence
import app.vault.Codecs
import app.vault.Vault
import chain.Chain
import chain.sync.ChainState
import com.velrotix.klich.common.ledger.Block
import com.velrotix.klich.common.ledger.NameRecord
import com.velrotix.klich.common.ledger.RewardBody
import com.velrotix.klich.common.ledger.Tx
import com.velrotix.klich.common.ledger.TxCompanion
import json.AppJson
import java.util.concurrent.ConcurrentHashMap
import okio.Path.Companion.toPath

internal class RelayLedger(private val vault: Vault, dir: String) {
  private val selfId: String = vault.accountInfo.peerId
  private val selfPub: String = Codecs.toBase64(vault.accountInfo.publicKey)

  // Only a chain whose genesis this node signed is kept.
  val state = ChainState(ChainPersistence(D4.p_2(dir.toPath()), 12), setOf(selfId))

  private val chain: Chain get() = state.chain as Chain

  @Suppress("UNCHECKED_CAST")
  private val gossip: ConcurrentHashMap<String, Tx> get() = state.pendingTxs as ConcurrentHashMap<String, Tx>

  /** Refusals of the last block round, by tx digest (for the owner and tests). */
  val refused = ConcurrentHashMap<String, String>()

  init {
    if (chain.height() < 0) seal(listOf(selfId), emptyList())
  }

  fun height(): Long = chain.height()

  /** A gossiped tx: kept for the next block when the chain's rules let it in. */
  fun offer(tx: Tx): Boolean = state.acceptTx(tx)

  /** Blocks from a peer, applied when they extend this chain by its rules. */
  fun receive(blocks: List<Block>): Boolean = state.applyBlocks(blocks, false)

  fun findName(nick: String): NameRecord? = state.findName(nick)

  fun blocksFrom(from: Long, limit: Int): List<Block> = chain.blocksFrom(limit, from)

  /**
   * A reward of [amount] tokens to [to], signed by this node for its next block: the chain's rules
   * take a reward only from the validator of the block that holds it. Its nonce follows the
   * node's own txs already waiting for a block.
   */
  @Synchronized
  fun reward(to: String, amount: Long, reason: String): Tx {
    val waiting = gossip.values.filter { it.from == selfId }.maxOfOrNull { it.nonce } ?: 0L
    val nonce = maxOf(chain.nonceOf(selfId), waiting) + 1
    val body = AppJson.CODEC.encodeToString(RewardBody.Companion.serializer(), RewardBody(7, amount, to, reason))
    val tx = TxCompanion.buildSignedTx(vault, "reward", nonce, body)
    gossip[tx.digest()] = tx
    return tx
  }

  /**
   * Makes the next block from the gossiped txs that pass the rules in order (by sender and nonce,
   * each seeing the effects of the ones before it), signs it and appends it. Txs that fail for any
   * reason but a nonce still ahead are dropped. Null when no tx is ready.
   */
  @Synchronized
  fun makeBlock(): Block? {
    val height = chain.height() + 1
    val prev = chain.lastHash()
    val ts = System.currentTimeMillis()
    val header = Block(511, height, prev, ts, selfId, selfPub, emptyList<Tx>(), emptyList<String>(), "", "")
    val candidates = gossip.values.sortedWith(compareBy<Tx>({ it.from }, { it.nonce }, { it.ts }))
    val chosen = ArrayList<Tx>()
    synchronized(chain) {
      val next = chain.state.copy()
      for (tx in candidates) {
        if (chosen.size >= MAX_TXS) break
        val reason = chain.checkTx(next, tx, header, true)
        if (reason == null) {
          chain.handlers[tx.type]!!.apply(next, tx)
          next.nonces[tx.from] = tx.nonce
          chosen.add(tx)
        } else if (reason != "bad nonce" || tx.nonce <= (next.nonces[tx.from] ?: 0L)) {
          refused[tx.digest()] = reason
          gossip.remove(tx.digest())
        }
      }
    }
    if (chosen.isEmpty()) return null
    return seal(emptyList(), chosen, height, prev, ts)
  }

  private fun seal(validators: List<String>, txs: List<Tx>, height: Long = chain.height() + 1, prev: String = chain.lastHash(), ts: Long = System.currentTimeMillis()): Block? {
    val hash = Block(511, height, prev, ts, selfId, selfPub, txs, validators, "", "").computeHash()
    val sig = Codecs.toBase64(vault.sign(hash.toByteArray(Charsets.UTF_8)))
    val block = Block(511, height, prev, ts, selfId, selfPub, txs, validators, hash, sig)
    return if (state.applyBlocks(listOf(block), false)) block else null
  }

  companion object {
    private const val MAX_TXS = 500
  }
}

/*
 * Every 5 seconds, drops peers older than 120 seconds, and stalled peers whose ping has gone
 * unanswered for over 15 seconds. It pings the rest once their interval has passed, or by chance
 * 12% of the time. Every twelfth pass, roughly once a minute, it prunes manager state and ignores
 * any failure.
 */
package net.calsato

import crypto.CryptoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CleanupLoop(private val manager: PeerManager) {
  suspend fun run(scope: CoroutineScope) {
    var count = 0L
    while (scope.isActive) {
      delay(5000)
      count++
      val now = System.currentTimeMillis()

      val it = manager.peers.values.iterator()
      while (it.hasNext()) {
        val peer = it.next()
        if (now - peer.createdAt > 120000) {
          manager.removePeer(peer)
          continue
        }
        if (peer.isStalled() && peer.pingSentAt > 0 && now - peer.pingSentAt > 15000) {
          manager.removePeer(peer)
          continue
        }
        if (now - peer.lastPingAt > manager.pingInterval || CryptoUtils.RANDOM.nextInt(100) < 12) {
          manager.sendPing(peer)
        }
      }

      // Every 12th tick, prune expired state
      if (count % 12 == 0L) {
        runCatching { manager.prune() }
      }
    }
  }
}

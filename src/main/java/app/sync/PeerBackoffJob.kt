/*
 * Dials a node once, then stores in dialBackoff when it may next be tried and the wait used.
 */
package app.sync

import app.net.PeerRole
import app.routing.Endpoint

internal suspend fun ClientSession.peerBackoffJob(peer: Endpoint, peerId: String) {
    val reached = dial(peer, PeerRole.NODE)
    var wait = 0L
    val previous = dialBackoff[peerId]?.second ?: 0L
    // Retry less eagerly while some connection is already up.
    val cap = if (client.connections.value.any { it.connected }) 60_000L else 15_000L
    if (!reached) {
        // Doubles the last wait within 2000..cap: previous 0 gives 2000, previous 10000 with no
        // connection gives 15000.
        wait = (previous * 2).coerceIn(2000L, cap)
    }
    dialBackoff[peerId] = Pair(System.currentTimeMillis() + wait, wait)
}

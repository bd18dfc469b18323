/*
 * Reconnects the peer for query with a StateTransform built from flag and 4.
 */
package app.chat.ui2

import app.sync.ClientSession
import app.sync.StateTransform

class SubmitTask(
    private val repository: ClientSession,
    private val query: String,
    private val flag: Boolean,
) {
    suspend fun run() {
        repository.reconnectPeer(query, StateTransform(flag, 4))
    }
}

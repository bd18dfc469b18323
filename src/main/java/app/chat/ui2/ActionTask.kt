/*
 * Dispatches one repository call by kind: 0 reconnects the peer for query, and any other value
 * runs a sync with false.
 */
package app.chat.ui2

import app.sync.ClientSession

class ActionTask(
    private val repository: ClientSession,
    private val query: String,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> repository.reconnectPeer(query, ListItemMapper(0))
            else -> repository.runSync(query, false)
        }
    }
}

package app.chat.ui2

import app.sync.ChatRepository
import app.sync.StateTransform

class SubmitTask(
    private val repository: ChatRepository,
    private val query: String,
    private val flag: Boolean,
) {
    suspend fun run() {
        // Same reconnect call as ActionTask kind 0, with a StateTransform from flag.
        repository.reconnectPeer(query, StateTransform(flag, 4))
    }
}

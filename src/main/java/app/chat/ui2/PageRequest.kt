/*
 * Calls reconnectPeer with the given key and a FieldUpdater that holds both boolean states; this
 * class never writes onStart or onFinish itself.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession

class PageRequest(
    private val repository: ClientSession,
    private val key: String,
    private val onStart: MutableState<Boolean>,
    private val onFinish: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        repository.reconnectPeer(key, FieldUpdater(onStart, onFinish, index = 2))
    }
}

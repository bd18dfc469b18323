/*
 * Passes key and the flag's value, as read at call time, to the repository's sync.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession

class FlagUpdater(
    private val repository: ClientSession,
    private val key: String,
    private val flagState: MutableState<Boolean>,
) {
    suspend fun run() {
        repository.runSync(key, flagState.value)
    }
}

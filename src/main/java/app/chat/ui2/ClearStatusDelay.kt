/*
 * Sets statusState to null after a 3000 ms delay, and cancelling the coroutine first leaves the
 * status in place.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClearStatusDelay(
    private val statusState: MutableState<Any?>,
) {
    suspend fun run() {
        delay(3000)
        statusState.value = null
    }
}

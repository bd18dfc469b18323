/*
 * Sets the boolean state to false after a 12,000 ms suspending delay.
 */
package app.chat.ui2

import app.state.MutableState
import kotlinx.coroutines.delay

class DelayedReset(private val state: MutableState<Boolean>) {
    suspend fun reset() {
        delay(12000)
        state.value = false
    }
}

/*
 * Writes the wall-clock millis into timeState every 250 ms, the first time after one wait, until
 * cancelled.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClockTicker(
    private val timeState: MutableState<Long?>,
) {
    suspend fun run() {
        delay(250)
        while (true) {
            timeState.value = System.currentTimeMillis()
            delay(250)
        }
    }
}

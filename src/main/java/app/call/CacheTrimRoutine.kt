package app.call

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * While [scope] holds a value, stores the current time in [currentTimeMillis] every
 * 100 ms and closes that value once more than 60 s have passed since [lastActivityAt].
 */
class CacheTrimRoutine(
    private val lastActivityAt: MutableLongState,
    private val scope: MutableState<FusionCallScope?>,
    private val currentTimeMillis: MutableLongState,
) {
    suspend fun run() {
        while (true) {
            // This is the only exit: the loop ends once the value is null.
            if (scope.value == null) return
            currentTimeMillis.longValue = System.currentTimeMillis()
            // close is called on every 100 ms tick for as long as the idle time exceeds 60 s and
            // the value is set.
            if (currentTimeMillis.longValue - lastActivityAt.longValue > 60_000L) scope.value?.close()
            delay(100L)
        }
    }
}

/*
 * Resets the pending-call holder shared with EventCollector to null after a fixed wait, but only
 * if it held a value when called.
 */
package app.accounttransfer

import F0.f0_2
import app.events.CallEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearAfterDelay(private val pendingCall: f0_2) {

    suspend fun combine(scope: CoroutineScope) {
        if (pendingCall.value != null) {
            // The wait is 3800 ms.
            delay(3800)
            pendingCall.setValue(null)
        }
    }
}

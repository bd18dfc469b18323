/*
 * Loops while the call phase stays ACTIVE, calling heartbeat.i with the current time every 500 ms.
 */
package app.call2

import F0.l0_2
import kotlinx.coroutines.delay

class CallHeartbeat(
    private val call: CallState,
    private val heartbeat: l0_2
) {

    suspend fun run() {
        while (call.phase == CallState2.ACTIVE) {
            heartbeat.i(System.currentTimeMillis())
            delay(500)
        }
    }
}

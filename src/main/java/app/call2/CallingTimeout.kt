/*
 * Waits timeoutMillis, then hangs up with reason "timeout" only if the call is still CALLING.
 */
package app.call2

import kotlinx.coroutines.delay

class CallingTimeout(
    private val session: CallController
) {

    suspend fun run() {
        delay(session.timeoutMillis)
        if (session.callState.value?.phase == CallState2.CALLING) {
            session.hangUpWithReason("timeout")
        }
    }
}

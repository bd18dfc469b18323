/*
 * Waits timeoutMillis, then hangs up with reason "timeout" only if the call is still INCOMING.
 */
package app.call2

import kotlinx.coroutines.delay

class IncomingTimeout(
    private val session: CallController
) {

    suspend fun run() {
        delay(session.timeoutMillis)
        if (session.callState.value?.phase == CallState2.INCOMING) {
            session.hangUpWithReason("timeout")
        }
    }
}

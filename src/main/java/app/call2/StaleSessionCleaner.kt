/*
 * After 1.6 s this clears callState, but only if it still holds the same callId, so a newer call
 * survives.
 */
package app.call2

import kotlinx.coroutines.delay

class StaleSessionCleaner(
    private val session: CallController,
    private val request: CallState
) {

    suspend fun run() {
        delay(1600)
        val current = session.callState.value
        if (current?.callId == request.callId) {
            session.callState.value = null
        }
    }
}

package app.call2

import app.call.SdpCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class StatsPoller(
    private val session: CallController
) {

    suspend fun run() {
        delay(1500)
        val connection = session.networkSession
        val route = if (connection == null) {
            null
        } else {
            // Waits for the peer connection's stats callback; no connection yields null
            suspendCancellableCoroutine<String?> { continuation ->
                val peerConnection = connection.peerConnection
                // Without a peer connection, resume at once so the coroutine does not wait.
                if (peerConnection == null) {
                    continuation.resume(null)
                } else {
                    peerConnection.getStats(SdpCallback(continuation, 0))
                }
            }
        }
        // State is reread after the wait. A call cleared meanwhile stays cleared; otherwise only
        // route changes.
        val current = session.callState.value
        if (current != null) {
            session.callState.value = current.copy(route = route)
        }
    }
}

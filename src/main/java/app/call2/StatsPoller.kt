/*
 * After 1.5 s this requests the peer connection's stats, passing the continuation to SdpCallback,
 * and stores the resulting route string on the current call state through copy. A null route still
 * overwrites any earlier route.
 */
package app.call2

import app.call.SdpCallback
import app.functional.Combiner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class StatsPoller(
    private val session: CallController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Combiner {

    // Java launches this as a suspend block (CoroutineScope receiver, continuation).
    override fun combine(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        // On the JVM a suspend () -> Unit is also a (Continuation) -> Any?, so this starts run on
        // the caller's continuation and returns its result or COROUTINE_SUSPENDED. The scope
        // argument is ignored.
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    suspend fun run() {
        delay(1500)
        val connection = session.networkSession
        val route = if (connection == null) {
            null
        } else {
            // Waits for the peer connection's stats callback; no connection yields null
            suspendCancellableCoroutine<String?> { continuation ->
                val peerConnection = connection.peerConnection
                if (peerConnection == null) {
                    continuation.resume(null)
                } else {
                    peerConnection.getStats(SdpCallback(continuation, 0))
                }
            }
        }
        val current = session.callState.value
        // If the call ended during the wait, nothing is written, so a cleared state stays null.
        if (current != null) {
            session.callState.value = current.copy(route = route)
        }
    }
}

/*
 * After 2.5 s, an outgoing caller sends a "reoffer" built by createOffer(true) on the current
 * connection, and any failure there is swallowed. After another 20 s, if the same call is still
 * current but not ACTIVE, it hangs up with "error".
 */
package app.call2

import app.functional.Combiner
import com.velrotix.klich.common.model.CallSignal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class ReofferTask(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val session: CallController,
    private val savedRequest: CallState
) : Combiner {

    // Java launches this as a suspend block (CoroutineScope receiver, continuation).
    override fun combine(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    suspend fun run() {
        val request = savedRequest
        delay(2500)
        if (savedRequest.outgoing) {
            runCatching {
                session.networkSession?.createOffer(true)?.let { offer ->
                    session.session.sendCallSignal(
                        request.peerId,
                        CallSignal(request.callId, "reoffer", request.video, offer)
                    )
                }
            }
        }
        delay(20_000)
        val current = session.callState.value
        // A different or null callId means that call already ended or was replaced, so a newer
        // call is left untouched.
        if (current?.callId == savedRequest.callId && current.phase != CallState2.ACTIVE) {
            session.hangUpWithReason("error")
        }
    }
}

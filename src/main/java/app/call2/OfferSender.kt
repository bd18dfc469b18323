/*
 * Answers a pending incoming offer for the saved call request. It sets up the connection, builds
 * an answer from pendingOffer, marks the remote side as set, flushes queued ICE candidates, sends
 * an "answer" signal and marks the peer in peerFlags. Any failure other than cancellation hangs up
 * with "error".
 */
package app.call2

import app.functional.Combiner
import com.velrotix.klich.common.model.CallSignal
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

class OfferSender(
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
        runCatching {
            val connection = session.setupConnection(request.peerId, request.callId, request.video)
            // With no offer pending this throws IllegalStateException "no offer", which onFailure
            // turns into a hang-up with "error".
            val offer = checkNotNull(session.pendingOffer) { "no offer" }
            val answer = connection.createAnswer(offer)
            // This is set before the flush, the same order AnswerApplier uses after
            // setRemoteDescription succeeds.
            session.remoteSet = true
            session.flushIceCandidates()
            session.session.sendCallSignal(
                request.peerId,
                CallSignal(request.callId, "answer", request.video, answer)
            )
            session.peerFlags.put(session.peerKey(request.peerId), true)
        }.onFailure {
            // Cancellation is rethrown so a cancelled job stops rather than hanging up with
            // "error".
            if (it is CancellationException) throw it
            session.hangUpWithReason("error")
        }
    }
}

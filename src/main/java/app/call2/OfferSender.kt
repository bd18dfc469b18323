package app.call2

import com.velrotix.klich.common.model.CallSignal

class OfferSender(
    private val session: CallController,
    private val savedRequest: CallState
) {

    suspend fun run() {
        val request = savedRequest
        runCatching {
            // Any failure up to the flag write hangs up with "error".
            val connection = session.setupConnection(request.peerId, request.callId, request.video)
            val offer = checkNotNull(session.pendingOffer) { "no offer" }
            val answer = connection.createAnswer(offer)
            // Set only once the answer exists, before queued ICE candidates are flushed.
            session.remoteSet = true
            session.flushIceCandidates()
            session.session.sendCallSignal(
                request.peerId,
                CallSignal(request.callId, "answer", request.video, answer)
            )
            // Recorded only after the answer signal was sent.
            session.peerFlags.put(session.peerKey(request.peerId), true)
        }.onFailure { session.hangUpWithReason("error") }
    }
}

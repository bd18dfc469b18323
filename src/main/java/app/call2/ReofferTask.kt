package app.call2

import com.velrotix.klich.common.model.CallSignal
import kotlinx.coroutines.delay

class ReofferTask(
    private val session: CallController,
    private val savedRequest: CallState
) {

    suspend fun run() {
        val request = savedRequest
        delay(2500)
        // Only outgoing calls reoffer, 2.5 s in. Failures and a missing connection are ignored.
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
        // At 22.5 s in total, this call is hung up if still not ACTIVE.
        if (current?.callId == savedRequest.callId && current.phase != CallState2.ACTIVE) {
            session.hangUpWithReason("error")
        }
    }
}

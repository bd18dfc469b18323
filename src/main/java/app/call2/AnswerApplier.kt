package app.call2

import com.velrotix.klich.common.model.CallSignal
import org.webrtc.SessionDescription

class AnswerApplier(
    private val session: CallController,
    private val signal: CallSignal
) {

    suspend fun run() {
        // Missing SDP returns before remoteSet. A failed setRemoteDescription also returns
        // before remoteSet, and candidates stay queued.
        runCatching {
            session.networkSession?.setRemoteDescription(
                SessionDescription(SessionDescription.Type.ANSWER, signal.sdp ?: return)
            )
        }.onFailure { return }
        session.remoteSet = true
        session.flushIceCandidates()
    }
}

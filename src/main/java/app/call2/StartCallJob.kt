package app.call2

import app.functional.Combiner
import com.velrotix.klich.common.model.CallSignal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The outgoing call once the microphone (and for video the camera) may be used (CallSignalHandler
 * kind 0 launches it in the controller's scope): the connection is set up, the offer goes out and
 * the call waits 45 s for an answer.
 */
class StartCallJob(
    private val controller: CallController,
    private val callId: String,
    private val peerId: String,
    private val video: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Combiner {
    override fun combine(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    suspend fun run() {
        val session = controller.session
        try {
            controller.setupConnection(peerId, callId, video)
        } catch (e: Exception) {
            controller.finishCall(if (e.message?.contains("WebRTC") == true) "Звонок не поддерживается на этом устройстве" else "Не удалось соединиться")
            session.sendCallSignal(peerId, CallSignal(callId, "end", video, reason = "error"))
            return
        }
        // setupConnection has just assigned networkSession, so it is non-null here. The first offer
        // asks for no ICE restart (the Java copy re-enters createOffer with false).
        val offerSdp = controller.networkSession!!.createOffer(false)
        session.sendCallSignal(peerId, CallSignal(callId, "offer", video, sdp = offerSdp))
        // The outgoing call waits 45 s for an answer. An "answer" or "reanswer" cancels
        // this job.
        controller.timeoutJob = controller.scope.launch {
            delay(controller.timeoutMillis)
            controller.hangUpWithReason("timeout")
        }
    }
}

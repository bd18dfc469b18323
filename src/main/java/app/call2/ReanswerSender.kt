/*
 * Builds an answer to the signal's SDP on the existing connection and sends it to remoteId as a
 * "reanswer" using the request's video flag. A missing connection, missing SDP or failed
 * createAnswer sends nothing.
 */
package app.call2

import com.velrotix.klich.common.model.CallSignal

class ReanswerSender(
    private val session: CallController,
    private val remoteId: String,
    private val signal: CallSignal,
    private val request: CallState
) {

    suspend fun run() {
        val connection = session.networkSession ?: return
        val answer = runCatching {
            connection.createAnswer(signal.sdp ?: return)
        }.getOrNull() ?: return
        session.session.sendCallSignal(
            remoteId,
            CallSignal(signal.callId, "reanswer", request.video, answer)
        )
    }
}

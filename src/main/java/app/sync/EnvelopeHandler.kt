/*
 * Hands every incoming envelope straight to the session's handleEnvelope.
 */
package app.sync

import com.velrotix.klich.common.model.Envelope

internal class EnvelopeHandler(val session: ClientSession) : suspend (Envelope) -> Unit {
    override suspend fun invoke(envelope: Envelope) {
        session.handleEnvelope(envelope)
    }
}

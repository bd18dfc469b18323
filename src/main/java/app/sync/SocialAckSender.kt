package app.sync

import com.velrotix.klich.net.proto.`Frame$SocialAck` as SocialAck

/**
 * Sends one request per name and posts a confirmation only when every
 * request is answered with a positive SocialAck.
 */
public class SocialAckSender(
    private val names: List<String>,
    private val session: ClientSession,
) {
    public suspend fun run() {
        try {
            // Stops at the first missing or negative acknowledgement; the
            // confirmation is then not posted.
            var allOk = true
            for (name in names) {
                // A thrown request or a reply that is not a SocialAck counts as a missing
                // acknowledgement.
                val ack = try {
                    session.transport.request(
                        RequestMapper(session, name, kind = 3),
                        timeoutMs = 12_000L,
                    ) as? SocialAck
                } catch (_: Throwable) {
                    null
                }
                if (ack == null || !ack.ok) {
                    allOk = false
                    break
                }
            }
            // With an empty names list this posts without sending any request.
            if (allOk) session.store.post(ErrorTask(21))
        } finally {
            // Cleared on every exit, including a failed post or cancellation.
            session.running = false
        }
    }
}

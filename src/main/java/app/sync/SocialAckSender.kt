package app.sync

import com.velrotix.klich.data.model.Settings
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.net.proto.`Frame$SocialAck` as SocialAck
import tasks.ErrorTask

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
                        RequestMapper(session, name, 3) as (String) -> Frame,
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
            if (allOk) session.store.update(ErrorTask(21) as (Settings) -> Settings)
        } finally {
            // Cleared on every exit, including a failed post or cancellation.
            session.running = false
        }
    }
}

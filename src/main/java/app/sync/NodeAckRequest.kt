/*
 * Sends a request built by RequestMapper for targetId with selector 2 and waits up to 12 seconds
 * for a SocialAck.
 */
package app.sync

import app.i18n.tr
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.net.proto.`Frame$SocialAck` as SocialAck
import kotlinx.coroutines.CoroutineScope

internal class NodeAckRequest(
    val session: ClientSession,
    val targetId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ack = session.transport.request(RequestMapper(session, targetId, 2) as (String) -> Frame, 12000L) as? SocialAck
            ?: throw IllegalStateException(tr("Нет связи с узлом"))
        // A refusal throws with the node's reason, or with a default message when it gives none.
        if (!ack.ok) throw IllegalStateException(ack.reason ?: tr("Не удалось удалить"))
    }
}

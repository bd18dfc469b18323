/*
 * Runs once, 20 seconds after start. Sends a "profile_req" chat message to every accepted contact
 * that is not the user, is not a group chat and has no profile yet.
 */
package app.sync

import com.velrotix.klich.common.model.GroupStateCompanion
import com.velrotix.klich.data.model.ContactStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ProfileRequestSender(val session: ClientSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(20_000)
        // The list is read once, so contacts accepted later are not asked.
        val now = session.contacts.items.value
            .filter { it.status == ContactStatus.ACCEPTED && it.peerId != session.identity.accountInfo.peerId && !GroupStateCompanion.isGroupChat(it.peerId) && it.profile == null }
        now.forEach { session.sendChatMessage(it, kind = "profile_req") }
    }
}

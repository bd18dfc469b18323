package app.sync

import app.contacts.ContactStatus
import com.velrotix.klich.common.model.isGroupId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ProfileRequestSender(val session: ClientSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs once after 20 s. It asks each accepted contact without a profile for theirs,
        // skipping self and group ids.
        delay(20_000)
        val now = session.contactStore.contacts.value
            .filter { it.status == ContactStatus.ACCEPTED && it.peerId != session.identity.account().id && !isGroupId(it.peerId) && it.profile == null }
        now.forEach { session.sendToContact(it, wire = "profile_req") }
    }
}

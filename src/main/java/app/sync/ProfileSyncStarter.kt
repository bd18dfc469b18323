/*
 * Collects the contacts flow through MappedFlow with kind 0 into a kind 0 ProfileSyncAction until
 * cancelled. Consecutive equal values are dropped.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ProfileSyncStarter(val session: ClientSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contacts = session.contactStore.contacts
        MappedFlow(contacts, 0).distinctUntilChanged().collect(ProfileSyncAction(session, 0))
    }
}

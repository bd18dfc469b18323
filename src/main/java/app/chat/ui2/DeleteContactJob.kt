/*
 * Removes a contact by its peer id, through a group leave on the default dispatcher when remote is
 * true and through a direct removal otherwise.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import app.sync.LeaveGroup
import contacts.ContactEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteContactJob(
    remote: Boolean,
    repository: ClientSession,
    request: ContactEntry,
    errorState: MutableState<String?>
) {
    try {
        if (remote) {
            val id = request.contact.peerId
            withContext(Dispatchers.Default) {
                LeaveGroup(repository, groupId = id)
            }
        } else {
            repository.removeContact(request.contact.peerId)
        }
    } catch (e: Throwable) {
        // Failures from either path end up in the error state and do not propagate. The message
        // can be null.
        errorState.value = e.message
    }
}

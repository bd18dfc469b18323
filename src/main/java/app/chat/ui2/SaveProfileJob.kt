/*
 * Saves a profile built from the current field states, together with the photo, on the default
 * dispatcher. The saved callback runs only when this succeeds.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.functional.Producer
import app.sync.ClientSession
import app.sync.SyncProfile
import com.velrotix.klich.common.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveProfileJob(
    repository: ClientSession,
    contactId: String?,
    nameState: MutableState<String>,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    photoState: MutableState<ByteArray?>,
    onSaved: Producer<Unit>,
    errorState: MutableState<String?>,
    savedState: MutableState<Boolean>
) {
    try {
        // All values are read before the dispatcher switch, so edits made during the save are not
        // included.
        val name = nameState.value
        val phone = phoneState.value
        val email = emailState.value
        val targetId = contactId ?: ""

        val profile = Profile(name, phone, email, targetId, null)
        val photoData = photoState.value
        withContext(Dispatchers.Default) {
            SyncProfile(repository, photoData, profile)
        }
    } catch (e: Throwable) {
        errorState.value = e.message
        // On failure the saved flag is cleared, and the early return skips the callback.
        savedState.value = false
        return
    }
    // This call sits outside the try, so an exception from the callback propagates to the caller
    // and does not reach the error state.
    onSaved.produce()
}

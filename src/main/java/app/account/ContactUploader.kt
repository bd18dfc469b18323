/*
 * Loads each attachment's bytes on the IO dispatcher and sends them to the model's peer in list
 * order. onDone runs only after every send returns.
 */
package app.account

import app.media.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContactUploader(
    private val contacts: List<Attachment>,
    private val viewModel: FileSelectionModel,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        try {
            contacts.forEach { a ->
                val bytes = withContext(Dispatchers.IO, SessionLoader(a))
                viewModel.session.sendMedia(viewModel.peerId, a.name, a.mimeType, bytes)
            }
            onDone()
        } catch (e: Exception) {
            // The first failure stops the remaining sends and shows its message as the size
            // warning, and the finally block still resets the status.
            viewModel.sizeWarning.value = e.message
        } finally {
            viewModel.status.value = ViewState.IDLE
        }
    }
}

/*
 * Sends a contact request for one card on the default dispatcher, then passes that card to the
 * callback. Any exception is stored as the model's error instead, and the callback is skipped.
 */
package app.account

import com.velrotix.klich.common.model.ContactCard

import app.sync.sendContactRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContactImport(
    private val viewModel: ContactAddModel,
    private val card: ContactCard,
    private val callback: (ContactCard) -> Unit,
) {
    suspend operator fun invoke() {
        try {
            val session = viewModel.session
            withContext(Dispatchers.Default) { session.sendContactRequest(card) }
            callback(card)
        } catch (e: Exception) {
            viewModel.error.value = e.message
        }
    }
}

/*
 * Looks up a nick's contact card through the session and stores the result. A null result sets a
 * not-found error and a found card clears it, and either way the status returns to idle.
 */
package app.account

import app.text.Messages

internal class ContactLookup(
    private val viewModel: ContactAddModel,
    private val nick: String,
) {
    suspend operator fun invoke() {
        val details = viewModel.session.lookupContactCard(nick)
        viewModel.card.value = details
        viewModel.error.value = if (details == null) Messages.localize("Ник не найден в реестре (нужна связь с нодой или соседом с цепочкой)") else null
        viewModel.status.value = ViewState.IDLE
    }
}

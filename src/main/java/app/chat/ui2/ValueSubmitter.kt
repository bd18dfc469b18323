/*
 * Submits a token transfer to the chat, using the text in input as the amount. The outcome is
 * reported through error: null on success, or the thrown exception's message on failure.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import app.sync.TransferTokensCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValueSubmitter(
    private val repository: ClientSession,
    private val chatId: String,
    private val input: MutableState<String>,
    private val error: MutableState<String?>,
) {
    suspend operator fun invoke() {
        runCatching {
            // Text that does not parse as a whole number, such as "12.5" or "abc", becomes 0, so
            // the transfer still runs with amount 0.
            val amount = input.value.toLongOrNull() ?: 0L
            withContext(Dispatchers.IO) {
                TransferTokensCoroutine(repository = repository, account = null, chatId = chatId, amount = amount).invoke()
            }
            // Cleared only after the transfer returns without throwing.
            error.value = null
        }.onFailure { error.value = it.message }
    }
}

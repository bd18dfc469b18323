/*
 * Submits the entered nickname to the session. It clears the input on success and shows the
 * exception's message on failure.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession

internal class InputSubmitTask(
    private val repository: ClientSession,
    private val inputState: MutableState<String>,
    private val errorState: MutableState<String?>
) {
    suspend fun run() {
        val input = this.inputState
        val result = runCatching {
            this.repository.claimNick(input.value)
        }
        if (result.isSuccess) {
            input.value = ""
        }
        // A failure keeps the typed text, so the user can correct it.
        result.exceptionOrNull()?.let { throwable -> this.errorState.value = throwable.message }
    }
}

/*
 * Changes the account password on the IO dispatcher and returns the outcome as a nullable string.
 * Null means success, and any other value is a user-facing error message.
 */
package app.accounttransfer

import app.result.FailureResult
import app.result.SuccessResult
import app.strings.Messages
import app.sync.AppSession
import app.sync.ChangePasswordAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import social.ChatStack

class PasswordChangeFlow(
    private val repository: AppSession,
    private val session: ChatStack
) {
    suspend operator fun invoke(oldPassword: CharArray, newPassword: CharArray): String? {
        val result = withContext(Dispatchers.IO) {
            // The new password is passed before the old one.
            ChangePasswordAction.invoke(repository, newPassword, oldPassword)
        }

        // A failure whose error has no message falls back to a generic localized text.
        return when (result) {
            is SuccessResult -> {
                // The chat stack is emptied only on success.
                session.clearStack()
                null
            }
            is FailureResult -> result.error.message ?: Messages.get("Не удалось сменить пароль")
        }
    }
}

/*
 * Runs the action and puts any thrown message, cancellation included, into errorState instead of
 * rethrowing it.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState

suspend fun runActionContinuation(
    action: suspend () -> Unit,
    errorState: MutableState<String?>
) {
    try {
        action()
    } catch (error: Throwable) {
        errorState.value = error.message
    }
}

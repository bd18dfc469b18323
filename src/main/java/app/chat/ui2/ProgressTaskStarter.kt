/*
 * Waits for taps on a pointer input scope and calls onDone for each one. It stays suspended until
 * that input is cancelled.
 */
package app.chat.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ProgressTaskStarter(
    private val onDone: () -> Unit
) {
    suspend fun run(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { onDone() })
    }
}

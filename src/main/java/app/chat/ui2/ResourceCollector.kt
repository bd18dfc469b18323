/*
 * Installs tap detection that sends each single tap to a StateUpdater holding the given state;
 * only onTap is supplied, so other tap gestures get no handler.
 */
package app.chat.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.call.StateUpdater

class ResourceCollector(private val state: MutableState<*>) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = StateUpdater(index = 26, state = state))
    }
}

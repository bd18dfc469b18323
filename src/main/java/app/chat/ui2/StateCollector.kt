/*
 * Installs tap detection that forwards each single tap to a TapCallback wrapping the given
 * no-argument callback.
 */
package app.chat.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class StateCollector(private val callback: Function0<*>) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = TapCallback(callback, 1))
    }
}

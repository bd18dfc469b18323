/*
 * Installs double-tap detection on a pointer input scope, sending each double tap to a
 * UiActionLambda built from the callback, the int state and the other state. Only onDoubleTap is
 * supplied, so single taps and long presses get no handler.
 */
package app.chat.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.sync.UiActionLambda

class ProgressCollector(
    private val callback: Function1<*, *>,
    private val listener: MutableIntState,
    private val state: MutableState<*>,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onDoubleTap = UiActionLambda(listener = callback, events = listener, flowId = state, index = 5))
    }
}

/*
 * Installs tap detection whose single-tap handler is a ToggleCallback built from tag and enabled.
 * Both values are fixed when this object is constructed.
 */
package app.chat.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat.widgets.ToggleCallback

class ToggleTask(
    private val tag: String,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = ToggleCallback(index = 2, tag = tag, enabled = enabled))
    }
}

package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input block that swallows taps.
 */
internal val nearbyActionRunner: suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = { })
}

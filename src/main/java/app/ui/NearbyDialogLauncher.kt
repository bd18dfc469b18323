package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input block reacting to taps; a tap calls [onConfirm] unless [dismissible].
 */
internal fun nearbyDialogLauncher(
    dismissible: Boolean,
    onConfirm: () -> Unit,
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = {
        if (!dismissible) onConfirm()
    })
}

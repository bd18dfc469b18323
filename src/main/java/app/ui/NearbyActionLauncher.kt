package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input block that runs the long-press gesture of [nearbySyncLoop] for every gesture.
 */
internal fun nearbyActionLauncher(
    onEnd: () -> Unit,
): suspend PointerInputScope.() -> Unit = {
    awaitEachGesture(nearbySyncLoop(onEnd))
}

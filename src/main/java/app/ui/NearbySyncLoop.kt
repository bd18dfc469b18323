package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * One long-press gesture: after the first down, if the pointer stays pressed and
 * within touch slop for the long-press timeout, [onEnd] is called and all further
 * events are consumed until every pointer is released.
 */
internal fun nearbySyncLoop(
    onEnd: () -> Unit,
): suspend AwaitPointerEventScope.() -> Unit = {
    val peer = awaitFirstDown(requireUnconsumed = false)
    val noise = viewConfiguration.touchSlop
    val interval = viewConfiguration.longPressTimeoutMillis
    val released = withTimeoutOrNull(interval, nearbyDistanceWatcher(peer, noise))
    if (released == null) {
        onEnd()
        do {
            // The Initial pass lets this parent consume every change before children see it, so no
            // child reacts until all pointers are released.
            val peers = awaitPointerEvent(PointerEventPass.Initial)
            peers.changes.forEach { it.consume() }
        } while (peers.changes.any { it.pressed })
    }
}

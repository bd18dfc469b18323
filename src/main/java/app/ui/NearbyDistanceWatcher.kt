package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Watches the pointer [target] until it is lifted, no longer reported, or has moved
 * further than [noise] from where it went down, then returns `true`.
 */
internal fun nearbyDistanceWatcher(
    target: PointerInputChange,
    noise: Float,
): suspend AwaitPointerEventScope.() -> Boolean = {
    var done = false
    while (!done) {
        val peers = awaitPointerEvent(PointerEventPass.Main)
        val now = peers.changes.firstOrNull { it.id == target.id }
        // Distance is measured from the position captured at the first down, because target is
        // never refreshed; a vanished or lifted pointer also ends the wait.
        done = now == null || !now.pressed || (now.position - target.position).getDistance() > noise
    }
    true
}

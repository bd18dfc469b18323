/*
 * Installs drag-gesture handling on a pointer input scope when enabled is true. Start, drag, end
 * and cancel each go to a separate handler object, and those handlers are built from the same
 * player, position state and onFrame state.
 */
package app.chat.ui2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.animation.ScreenContent
import app.call.VideoPlayer
import app.call.VoiceTask

class ConditionalLauncher(
    private val enabled: Boolean,
    private val source: VideoPlayer?,
    private val onFrame: MutableState<*>,
    private val position: MutableLongState,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // When disabled, detectDragGestures is never called, so the scope gets no drag handling at
        // all.
        if (!enabled) return
        scope.detectDragGestures(
            onDragStart = ScreenContent(source, onFrame, scope, position, 6),
            onDragEnd = VoiceTask(source, position, onFrame, 16),
            onDragCancel = BlockSource(11, onFrame),
            onDrag = PlatformBridgeTick(2, position, source, scope),
        )
    }
}

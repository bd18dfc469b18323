/*
 * Feeds a pointer action scope into a collecting block on the default dispatcher. The block uses
 * an event handler and an update action that both act on the same drag-offset animatable and
 * coroutine scope. Only the update action also gets the close callback.
 */
package app.chat.ui2

import app.animation.Animatable
import app.call.VoiceTask
import app.coroutine.CollectBlock
import app.coroutine.Dispatch
import app.coroutine.FlowMode
import app.coroutine.FrameConfig
import app.flow.FlowUtils
import app.functional.Producer
import app.pointer.ActionScope
import kotlinx.coroutines.CoroutineScope

class CollectFlow(
    private val scope: CoroutineScope,
    private val dragOffset: Animatable<Float>,
    private val onClose: Producer
) {
    suspend fun collect(collector: ActionScope) {
        // The voice task is built fresh on every collect call, so no state is shared between
        // separate collections.
        val applyUpdate = VoiceTask(scope, dragOffset, onClose, 7)
        val handleEvent = SliderChangeAction(scope, dragOffset)
        val frameDelay = FrameConfig.frameDelay
        val context = Dispatch.default
        // The final null argument fills the block's last positional parameter after the named
        // ones.
        FlowUtils.collectWith(
            flow = collector,
            consumer = CollectBlock(
                context = context,
                processFlow = handleEvent,
                applyAction = applyUpdate,
                emitAction = FlowMode.mode,
                null
            )
        )
    }
}

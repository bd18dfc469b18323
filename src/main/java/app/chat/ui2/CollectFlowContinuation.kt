/*
 * Builds an OffsetDragHandler from the transform, media holder and state, then passes it, wrapped
 * in a FlowCollector, to FlowUtils.handlePointerInput in the given scope.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.flow.FlowCollector
import app.flow.FlowUtils
import app.functional.Transform
import app.pointer.ActionScope
import app.chat.state.MediaStateHolder

suspend fun collectFlowContinuation(
    scope: ActionScope,
    action: Transform,
    target: MediaStateHolder,
    state: MutableState<Any?>
) {
    val offsetDragHandler = OffsetDragHandler(action, target, state)
    FlowUtils.handlePointerInput(scope, FlowCollector(false, offsetDragHandler, null))
}

/*
 * Builds three callback objects that share one coroutine scope, state holder and Animatable, then
 * passes them with the action scope to a single call.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.functional.Producer
import app.pointer.ActionScope
import kotlinx.coroutines.CoroutineScope

suspend fun animateTransitionJob(
    view: ActionScope,
    transition: Producer<Any?>,
    coroutineScope: CoroutineScope,
    stateHandler: MutableState<Any?>,
    animValue: Animatable,
    startVal: Float,
    endVal: Float,
    interpolator: haptics.Feedback
) {
    val onComplete = ClickAction(transition, coroutineScope, stateHandler, animValue, 0)
    val interactionScope = ToggleLaunchAction(coroutineScope, stateHandler, animValue, 1)
    // Only this callback gets the start and end values and the feedback object.
    val animationCb = ProgressAnimator(animValue, startVal, endVal, coroutineScope, interpolator, stateHandler)
    i0.L_2.e(view, onComplete, interactionScope, animationCb)
}

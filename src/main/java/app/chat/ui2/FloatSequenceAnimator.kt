/*
 * Bounces a vertical offset through five 110 ms tweens, one after another, ending at rest at 0,
 * unless the count is zero.
 */
package app.chat.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private suspend fun floatSequenceAnimator(yOffset: Animatable<Float, AnimationVector1D>, count: MutableState<Number>) {
            // toInt truncates toward zero, so a count of 0.5 also skips the bounce.
            if (count.value.toInt() == 0) return
            // Keyframes: up 12, down to 10, up to 7, down to 4, settle.
            listOf(-12f, 10f, -7f, 4f, 0f).forEach { yVal ->
                yOffset.animateTo(yVal, tween(110))
            }
        }

/*
 * Springs a scale back to 1 from its current value; damping below 1 lets it overshoot before
 * resting.
 */
package app.chat.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

private suspend fun pulseAnimator(scale: Animatable<Float, AnimationVector1D>) {
            scale.animateTo(1f, spring(dampingRatio = 0.45f, stiffness = 300f))
        }

/*
 * Snaps the scale down to 0.85, then springs it back to 1 with slight overshoot, so every call
 * replays the same shrink-and-grow.
 */
package app.chat.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

private suspend fun settleAnimator(scale: Animatable<Float, AnimationVector1D>) {
            scale.snapTo(0.85f)
            scale.animateTo(1f, spring(dampingRatio = 0.4f, stiffness = 320f))
        }

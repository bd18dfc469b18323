/*
 * Moves the animatable by delta on each step through snapTo, clamped at zero, so 0.3 with delta
 * -0.5 ends at 0.
 */
package app.chat.ui2

import app.animation.Animatable

class AnimateFloatStep(
    private val animatable: Animatable<Float>,
    private val delta: Float
) {
    suspend fun step() {
        animatable.snapTo(
            (animatable.value + delta).coerceAtLeast(0f)
        )
    }
}

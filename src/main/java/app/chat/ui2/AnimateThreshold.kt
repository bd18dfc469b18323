/*
 * When checked, an offset above 140 calls the close callback and leaves the offset as it is; any
 * other offset springs back to 0 with damping ratio 0.8.
 */
package app.chat.ui2

import app.animation.Animatable
import app.animation.spring
import app.functional.Producer

class AnimateThreshold(
    private val offsetAnimatable: Animatable<Float>,
    private val onClose: Producer,
) {
    suspend fun check() {
        if (offsetAnimatable.value > 140f) {
            onClose.produce()
        } else {
            offsetAnimatable.animateTo(
                targetValue = 0f,
                animationSpec = spring(dampingRatio = 0.8f)
            )
        }
    }
}

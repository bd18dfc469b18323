/*
 * Animates the shared animatable to 1.0 with a spring of damping ratio 0.5 and stiffness 350.
 */
package app.chat.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

class PulseAnimation(
    private val animatable: Animatable<Float, *>,
) {
    suspend fun run() {
        animatable.animateTo(1.0f, spring(0.5f, 350.0f))
    }
}

/*
 * Suspends the caller until the tween ends; linear easing moves the value at a constant rate from
 * whatever it already holds, so starting at 0.5 still takes the full time for half the distance.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Animates [animatable] to 1 over 3200ms.
 */
internal suspend fun pulse(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 3200,
            easing = LinearEasing
        )
    )
}

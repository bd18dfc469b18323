// Stand-in for androidx.compose.animation.core.Animatable under a made-up name: holds the library's Animatable (final,
// so held, not extended); value, animateTo and snapTo hand on to it. animation.Animatable is its subclass, the
// concrete one. spring is the library's spring spec (the code's Kotlin callers use it with this name).
package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec

open class Animatable<T>(@JvmField val real: androidx.compose.animation.core.Animatable<T, *>) : animation.AnimatedValue {
    val value: T
        get() = real.value

    override fun value(): Any? = real.value

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = androidx.compose.animation.core.spring()) {
        real.animateTo(targetValue, animationSpec)
    }

    suspend fun snapTo(targetValue: T) {
        real.snapTo(targetValue)
    }
}

fun <T> spring(
    dampingRatio: Float = Spring.DampingRatioNoBouncy,
    stiffness: Float = Spring.StiffnessMedium,
    visibilityThreshold: T? = null,
): SpringSpec<T> = androidx.compose.animation.core.spring(dampingRatio, stiffness, visibilityThreshold)

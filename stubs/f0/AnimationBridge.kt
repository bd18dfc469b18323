// Bridge for the animation stand-ins (f0, LM family): the real functions whose JVM names are mangled (Dp is a
// value class), callable from Java with plain floats (dp).
@file:JvmName("AnimationBridge")

package f0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(animation, RepeatMode.entries[repeatMode])

@Suppress("UNCHECKED_CAST")
@Composable
fun animateDpAsState(target: Float, spec: AnimationSpec<*>, label: String): State<Dp> =
    animateDpAsState(Dp(target), spec as AnimationSpec<Dp>, label)

// Kotlin bridge for the animation stand-ins (animation.*, anim.*, animstate.*, transition.*, app.animation.*,
// androidx.compose.animation.a): the composables (animate*AsState, infinite transitions, AnimatedVisibility,
// AnimatedContent) and the transition factories whose defaults or value-class parameters Java cannot reach. A null
// argument stands for one the decompiled $default call leaves at the library's default.
@file:JvmName("Anim")

package animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

@Suppress("UNCHECKED_CAST")
private fun <T> spec(spec: Any?): T? = spec as T?

fun fadeIn(spec: Any?): EnterTransition = spec<FiniteAnimationSpec<Float>>(spec)?.let { fadeIn(it) } ?: fadeIn()

fun fadeOut(spec: Any?): ExitTransition = spec<FiniteAnimationSpec<Float>>(spec)?.let { fadeOut(it) } ?: fadeOut()

fun scaleIn(spec: Any?, initialScale: Float): EnterTransition =
    spec<FiniteAnimationSpec<Float>>(spec)?.let { scaleIn(it, initialScale) } ?: scaleIn(initialScale = initialScale)

fun scaleOut(targetScale: Float): ExitTransition = scaleOut(targetScale = targetScale)

fun slideInVertically(offset: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = offset)

fun slideOutVertically(offset: (Int) -> Int): ExitTransition = slideOutVertically(targetOffsetY = offset)

fun expandVertically(from: Alignment.Vertical): EnterTransition = expandVertically(expandFrom = from)

fun shrinkVertically(towards: Alignment.Vertical): ExitTransition = shrinkVertically(shrinkTowards = towards)

fun enterNone(): EnterTransition = EnterTransition.None

fun exitNone(): ExitTransition = ExitTransition.None

fun contentTransform(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

/** The spring slide transitions use by default (for IntOffset). */
fun offsetSpring(): FiniteAnimationSpec<IntOffset> = spring(visibilityThreshold = IntOffset.VisibilityThreshold)

fun linearEasing(): Easing = LinearEasing

fun <T> tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing?): DurationBasedAnimationSpec<T> =
    tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)

fun <T> infiniteSpec(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode ?: RepeatMode.Restart)

@Composable
@JvmName("animateColor")
fun animateColor(target: Color, spec: Any?, label: String): State<Color> =
    animateColorAsState(target, spec<AnimationSpec<Color>>(spec) ?: spring(), label)

@Composable
fun animateFloat(target: Float, spec: Any?, label: String): State<Float> =
    animateFloatAsState(target, spec<AnimationSpec<Float>>(spec) ?: spring(), 0.01f, label)

@Composable
@JvmName("animateDp")
fun animateDp(target: Dp, spec: Any?, label: String): State<Dp> =
    animateDpAsState(target, spec<AnimationSpec<Dp>>(spec) ?: spring(visibilityThreshold = Dp.VisibilityThreshold), label)

@Composable
fun infiniteTransition(label: String): InfiniteTransition = rememberInfiniteTransition(label)

@Composable
fun infiniteFloat(transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec<Float>,
    label: String): State<Float> = transition.animateFloat(initial, target, spec, label)

/** AnimatedVisibility; the code's content (a composable lambda of scope, composer, changed) gets its scope as the
 * stand-in e0.y_2. */
@Composable
fun animatedVisibility(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
    label: String?, content: Any) {
    @Suppress("UNCHECKED_CAST")
    // A composable-lambda wrapper (N0.b_2) is every FunctionN at once, which a checked cast to one arity refuses.
    val block: Function3<Any?, Any?, Any?, Any?> = if (content is N0.b_2) { a, b, c -> content.invoke(a, b, c) } else content as Function3<Any?, Any?, Any?, Any?>
    AnimatedVisibility(visible, modifier ?: Modifier, enter ?: (fadeIn() + expandIn()), exit ?: (shrinkOut() + fadeOut()),
        label ?: "AnimatedVisibility") {
        block.invoke(e0.y_2.of(this), currentComposer, 0)
    }
}

/** AnimatedContent; transitionSpec gets its scope as the stand-in y_2 and gives a ContentTransform (or the stand-in
 * app.animation.ContentTransition); content (scope, target, composer, changed) gets the scope as e0.n_2. */
@Composable
fun animatedContent(target: Any?, modifier: Modifier?, transitionSpec: Any?, alignment: Alignment?, label: String?,
    contentKey: Any?, content: Any) {
    @Suppress("UNCHECKED_CAST")
    val block: Function4<Any?, Any?, Any?, Any?, Any?> = if (content is N0.b_2) { a, b, c, d -> content.invoke(a, b, c, d) } else content as Function4<Any?, Any?, Any?, Any?, Any?>
    @Suppress("UNCHECKED_CAST")
    val spec = transitionSpec as Function1<Any?, Any?>?
    @Suppress("UNCHECKED_CAST")
    val key = contentKey as Function1<Any?, Any?>?
    val transform: AnimatedContentTransitionScope<Any?>.() -> ContentTransform = if (spec == null) {
        { (fadeIn(tween(220, delayMillis = 90)) + scaleIn(tween(220, delayMillis = 90), 0.92f)) togetherWith fadeOut(tween(90)) }
    } else {
        { app.animation.ContentTransition.real(spec.invoke(y_2(this))) }
    }
    // When contentKey gives null for a target, this falls back to the target itself, while the
    // library would use null as the key. Two different targets that both map to null therefore
    // count as different contents here.
    AnimatedContent(target, modifier ?: Modifier, transform, alignment ?: Alignment.TopStart, label ?: "AnimatedContent",
        { key?.invoke(it) ?: it }) { state ->
        block.invoke(e0.n_2.of(this), state, currentComposer, 0)
    }
}

fun animatable(initialValue: Float): androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> =
    androidx.compose.animation.core.Animatable(initialValue)

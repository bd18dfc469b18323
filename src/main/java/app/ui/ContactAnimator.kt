package app.ui

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the view model's animatable to [startSize]; a positive target uses a
 * short tween, anything else a longer one.
 */
internal fun contactAnimator(
    viewModel: ContactViewModel,
    startSize: Float,
): suspend CoroutineScope.() -> Unit = {
    viewModel.animatable.animateTo(startSize, tween(if (startSize > 0f) 80 else 260)) {
        // This block runs on every animation frame, so reset() is called repeatedly.
        viewModel.reset()
    }
}

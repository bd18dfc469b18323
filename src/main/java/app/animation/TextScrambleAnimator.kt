/*
 * Picks a reveal time for each character position, then rebuilds the string once per frame. Before
 * a third of its reveal time a position shows its start character, then a random character or the
 * target's whitespace, and after the reveal time the target character.
 */
package app.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import kotlin.random.Random

/**
 * Animates [textState] from the current string to [firstText] (isForward true) or [secondText] (isForward false)
 * with a scramble / typewriter effect. Sets [doneFlag] true during the animation and to [isForward] when complete.
 */
internal suspend fun animateTextScramble(
    isForward: Boolean,
    firstText: String,
    secondText: String,
    textState: MutableState<String>,
    doneFlag: MutableState<Boolean>
) {
    val targetText = if (isForward) firstText else secondText

    // If the text already equals the target, the animation is skipped but doneFlag still reports
    // the direction.
    if (textState.value == targetText) {
        doneFlag.value = isForward
        return
    }
    doneFlag.value = true
    val startText = textState.value

    val maxLength = maxOf(startText.length, targetText.length)
    // The duration is 420ms plus 5ms per character, capped at 1200ms; 20 characters give 520ms.
    val totalDurationMs = (360 + 60) + maxLength * 5
    val capMs = 1200
    val effectiveDurationMs = if (totalDurationMs > capMs) capMs else totalDurationMs
    // Each reveal time is a random jitter of up to a third of the duration plus an offset that
    // grows with the index up to 65% of it, so text resolves roughly left to right; at 520ms and
    // 20 characters, index 10 gets 169ms plus 0 to 173ms.
    val delaysMs = IntArray(maxLength) { index ->
        Random.nextInt(effectiveDurationMs / 3 + 1) +
            (index.toFloat() / maxLength * effectiveDurationMs * 0.65f).toInt()
    }

    val animationStartTime = withFrameMillis { it }
    var frameTime = animationStartTime
    while (true) {
        val elapsed = frameTime - animationStartTime
        if (elapsed >= effectiveDurationMs + 40) break
        val elapsedMs = elapsed.toInt()

        textState.value = buildString(maxLength) {
            for (index in 0 until maxLength) {
                append(
                    when {
                        elapsedMs >= delaysMs[index] -> {
                            // Revealed positions beyond the target's length add an empty string,
                            // so the text shrinks when the target is shorter.
                            if (index < targetText.length) targetText[index] else ""
                        }
                        elapsedMs < delaysMs[index] / 3 && index < startText.length -> {
                            startText[index]
                        }
                        else -> {
                            // Whitespace of the target is kept as is; other positions show a random character
                            val targetChar = targetText.getOrNull(index)
                            if (targetChar != null && targetChar.isWhitespace()) targetChar
                            else SecurityCodeUi.pickRandomChar(3, null)
                        }
                    }
                )
            }
        }
        frameTime = withFrameMillis { it }
    }

    // The exact target is set after the loop, whatever the last frame showed.
    textState.value = targetText
    doneFlag.value = isForward
}

// Kotlin side of k0.n_2: collectIsPressedAsState's collecting effect, as the library runs it (suspends; Java calls it
// with a continuation).
@file:JvmName("InteractionBridge")

package k0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/** Collects the source's interactions: pressed holds whether a press is in progress. */
suspend fun collectPressed(source: InteractionSource, pressed: MutableState<Any?>) {
    val presses = mutableListOf<PressInteraction.Press>()
    source.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press -> presses.add(interaction)
            is PressInteraction.Release -> presses.remove(interaction.press)
            is PressInteraction.Cancel -> presses.remove(interaction.press)
        }
        pressed.value = presses.isNotEmpty()
    }
}

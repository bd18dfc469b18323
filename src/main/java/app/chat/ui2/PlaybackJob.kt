/*
 * Wraps the player and the progress and duration states in one lambda object, then passes it with
 * the action scope and two nulls to a single call.
 */
package app.chat.ui2

import app.call.VoicePlayer
import app.pointer.ActionScope
import app.sync.UiActionLambda
import androidx.compose.runtime.MutableState

suspend fun playbackJob(
    scope: ActionScope,
    player: VoicePlayer,
    progressState: MutableState<Long>,
    durationState: MutableState<Long>
) {
    i0.b1_2.d(
        scope,
        null,
        null,
        UiActionLambda(
            player,
            progressState,
            durationState,
            4
        )
    )
}

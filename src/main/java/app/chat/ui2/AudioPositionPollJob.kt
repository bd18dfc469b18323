/*
 * Polls the voice player every 120 ms while the playing flag is true. Each pass copies the
 * position into state and clears the flag once the player stops.
 */
package app.chat.ui2

import app.call.VoicePlayer
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

suspend fun audioPositionPollJob(
    player: VoicePlayer?,
    playingState: MutableState<Boolean>,
    positionState: MutableState<Long>
) {
    while (playingState.value) {
        // A null player ends the job at once and leaves the flag unchanged.
        val p = player ?: return
        val mp = p.player
        
        positionState.value = try {
            mp.currentPosition.toLong()
        } catch (e: Throwable) {
            0L
        }
        
        // A failing read counts as stopped, so the loop exits on its next check.
        val isPlaying = try { mp.isPlaying } catch (e: Throwable) { false }
        if (!isPlaying) {
            playingState.value = false
        }
        
        delay(120)
    }
}

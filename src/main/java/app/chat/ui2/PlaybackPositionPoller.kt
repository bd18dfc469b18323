/*
 * Loops until its coroutine is cancelled, copying the player's position and duration into Compose
 * long states every 50 ms; with no player it returns at once.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.call.VideoPlayer
import kotlinx.coroutines.delay

class PlaybackPositionPoller(
    private val source: VideoPlayer?,
    private val isPaused: MutableState<Boolean>,
    private val position: MutableLongState,
    private val duration: MutableLongState,
) {
    suspend operator fun invoke() {
        val player = source ?: return
        while (true) {
            // While paused, position keeps its last value, but duration is still refreshed on
            // every pass.
            if (!isPaused.value) {
                position.longValue = if (player.isPrepared) {
                    // If the player is not prepared, or reading currentPosition throws, position
                    // is set to 0.
                    try { player.mediaPlayer.currentPosition.toLong() } catch (e: Throwable) { 0L }
                } else 0L
            }
            duration.longValue = player.getDuration()
            delay(50)
        }
    }
}

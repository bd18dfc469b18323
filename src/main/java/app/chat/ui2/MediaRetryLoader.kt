package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.state.BytesStateHolder
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef
import kotlinx.coroutines.delay

class MediaRetryLoader(
    private val autoPlay: Boolean,
    private val loadingState: MutableState<Boolean>,
    private val repositoryRef: ClientSession,
    private val mediaRef: MediaRef,
    private val resultState: MutableState<Any?>,
) {
    suspend fun run(bytesState: BytesStateHolder) {
        if (!autoPlay) return
        // Cleared at the start and set true only after all three attempts return null.
        loadingState.value = false
        var attempt = 0
        // Up to three attempts, waiting longer after each failed one
        while (attempt < 3) {
            val bytes = repositoryRef.fetchMedia(mediaRef, TextFilter(8, resultState))
            if (bytes != null) {
                bytesState.value = bytes
                return
            }
            // Waits 2 s, then 4 s; no wait after the last attempt.
            attempt++
            if (attempt < 3) delay(2000L * attempt)
        }
        loadingState.value = true
    }
}

/*
 * Retries a media fetch and stores the bytes on success. After three misses it sets loadingState,
 * which starts false, to true.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.chat.state.BytesStateHolder
import app.chat.state.MediaStateHolder
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef
import kotlinx.coroutines.delay

suspend fun pollMediaContinuation(
    store: ClientSession,
    media: MediaRef,
    initialTarget: MediaStateHolder,
    loadingState: MutableState<Boolean>,
    state: BytesStateHolder
) {
    loadingState.value = false
    var attempt = 0
    // Up to three attempts, waiting longer after each failed one.
    while (true) {
        val bytes = store.fetchMedia(media, MediaLoadCallback(initialTarget, 2))
        if (bytes != null) {
            state.value = bytes
            return
        }
        // The delay grows by 2 s per miss: 2 s after the first, 4 s after the second, and 6 s
        // after the third before giving up.
        delay((attempt + 1) * 2000L)
        attempt++
        if (attempt >= 3) {
            loadingState.value = true
            return
        }
    }
}

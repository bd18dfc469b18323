/*
 * Produces a media item's bytes only while the enabled flag is set, writing download progress into
 * a float state as the fetch runs.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

private suspend fun ProduceStateScope<ByteArray?>.loadMediaOnEnable(
        enabled: MutableState<Boolean>,
        progress: MutableFloatState,
        repository: ClientSession,
        media: MediaRef
) {
    // Gate the request on the caller's opt-in.
    if (enabled.value) {
        // When disabled, value is left as it was rather than cleared.
        value = repository.fetchMedia(media) { progress.floatValue = it }
    }
}

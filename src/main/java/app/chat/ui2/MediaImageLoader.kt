package app.chat.ui2

import androidx.compose.runtime.ProduceStateScope
import app.call.PlatformBridge
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

/** Loads and decodes a media ref as an image, or null if it is absent. */
suspend fun ProduceStateScope<Any?>.loadMediaImage(media: MediaRef?, repository: ClientSession, bridge: PlatformBridge?) {
    // A null ref clears any earlier image instead of leaving it in place.
    if (media == null) {
        value = null
        return
    }
    // Sampled, not full-res: decodes at most 256px.
    val bytes = repository.fetchMedia(media)
    // Missing bytes or no bridge also give null.
    value = if (bytes != null && bridge != null) bridge.decodeSampledBitmap(256, bytes) else null
}

/*
 * Fills a produceState value with the bytes fetched for a media ref, unless skipIfLoaded is set
 * and existing is non-null.
 */
package app.chat.ui2

import androidx.compose.runtime.ProduceStateScope
import app.call.PlatformBridge
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef
import ui.graphics.ColorScheme

internal class MediaLoadTask(
    private val skipIfLoaded: Boolean,
    private val existing: ColorScheme?,
    private val repository: PlatformBridge,
    private val api: ClientSession,
    private val media: MediaRef,
) : suspend (ProduceStateScope<ByteArray?>) -> Unit {
    override suspend fun invoke(target: ProduceStateScope<ByteArray?>): Unit {
        // Nothing to load when a value is already present.
        if (skipIfLoaded && existing != null) {
            return
        }
        // There is no catch here, so a failed fetch propagates out of the producer and the value
        // stays as it was.
        target.value = api.fetchMedia(media)
    }
}

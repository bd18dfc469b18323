/*
 * Fetches a media item and passes its data and MIME type to playVoice, along with a
 * LazyParamsSupplier built with pageSize 8. A null fetch result ends the call before playVoice is
 * reached.
 */
package app.chat.ui2

import app.call.PlatformBridge
import app.functional.LazyParamsSupplier
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

class MediaSaveTask(
    private val repository: ClientSession,
    private val fileStore: PlatformBridge,
    private val media: MediaRef,
) {
    suspend operator fun invoke() {
        val data = repository.fetchMedia(media) ?: return
        fileStore.playVoice(data, media.mime, LazyParamsSupplier(pageSize = 8))
    }
}

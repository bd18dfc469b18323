/*
 * Fetches a media item through the session and passes its data, name and MIME type to shareFile;
 * if fetchMedia returns null, the call ends and nothing is shared.
 */
package app.chat.ui2

import app.call.PlatformBridge
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

class MediaDownloadTask(
    private val repository: ClientSession,
    private val fileStore: PlatformBridge,
    private val media: MediaRef,
) {
    suspend operator fun invoke() {
        val data = repository.fetchMedia(media) ?: return
        fileStore.shareFile(data, media.name, media.mime)
    }
}

/*
 * Fetches a media item's bytes through the session and passes them to the consumer. A null result
 * means the consumer is never called.
 */
package app.chat.ui2

import com.velrotix.klich.common.model.MediaRef
import app.sync.ClientSession

class MediaLoadJob(
    private val repo: ClientSession,
    private val media: MediaRef,
    private val consumer: (ByteArray) -> Unit
) {

    suspend fun load() {
        val bytes = repo.fetchMedia(media)
        if (bytes != null) {
            consumer(bytes)
        }
    }

}

/*
 * Fetches the media bytes through the session with a MediaLoadCallback for the holder, and stores
 * whatever comes back in bytesState.
 */
package app.chat.ui2

import app.chat.state.BytesStateHolder
import app.chat.state.MediaStateHolder
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

suspend fun loadMediaContinuation(
    bytesState: BytesStateHolder,
    repository: ClientSession,
    media: MediaRef,
    target: MediaStateHolder
) {
    bytesState.value = repository.fetchMedia(media, MediaLoadCallback(target, 3))
}

package app.chat.ui2

import app.chat.state.BytesStateHolder
import app.chat.state.MediaStateHolder
import app.sync.ChatRepository
import com.velrotix.klich.common.model.MediaRef

suspend fun loadMediaContinuation(
    bytesState: BytesStateHolder,
    repository: ChatRepository,
    media: MediaRef,
    target: MediaStateHolder
) {
    // The result replaces bytesState even when fetchMedia returns null.
    bytesState.value = repository.fetchMedia(media, MediaLoadCallback(target, 3))
}

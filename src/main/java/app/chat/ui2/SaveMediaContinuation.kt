/*
 * Shares a media file through the platform bridge, reusing bytes already held in bytesState or
 * else fetching them. Nothing is shared when neither source yields bytes.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.call.PlatformBridge
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

suspend fun saveMediaContinuation(
    repository: ClientSession,
    media: MediaRef,
    bytesState: MutableState<*>,
    platform: PlatformBridge
) {
    val bytes = bytesState.value as ByteArray? ?: repository.fetchMedia(media)
    if (bytes != null) {
        platform.shareFile(bytes, media.name, media.mime)
    }
}

/*
 * Fills frameState with a thumbnail of a video media ref: it fetches the bytes, creates the
 * thumbnail, then passes it with 720 to decodeSampledBitmap.
 */
package app.chat.ui2

import app.call.PlatformBridge
import app.state.BytesStateHolder
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

class VideoThumbnailLoader(
    private val repository: ClientSession,
    private val thumbnailProcessor: PlatformBridge,
    private val mediaRef: MediaRef,
) {
    suspend fun run(frameState: BytesStateHolder) {
        // Returns early when a frame is already set, the kind is not video, or the size is outside
        // 1 to 6291456; for example, size 0 or 6291457 returns.
        if (frameState.value != null || mediaRef.kind != "video" || 1L > mediaRef.size || mediaRef.size >= 6291457L) return
        val bytes = repository.fetchMedia(mediaRef)
        frameState.value = bytes?.let {
            // Any failure in thumbnail creation or decoding, and a null fetch or thumbnail, leaves
            // frameState null.
            runCatching {
                val thumb = thumbnailProcessor.createVideoThumbnail(mediaRef.mime, bytes)
                thumb?.let { b -> thumbnailProcessor.decodeSampledBitmap(720, b) }
            }.getOrNull()
        }
    }
}

/*
 * Fetches one chunk by key with a 30-second timeout, then increments the shared progress counter
 * and passes the completed fraction to the callback.
 */
package app.sync

import com.velrotix.klich.common.model.MediaRef
import kotlin.jvm.internal.Ref

public class MediaChunkDownloader(
    private val session: ClientSession,
    private val key: String,
    private val progress: Ref.IntRef,
    private val callback: (Float) -> Unit,
    private val media: MediaRef,
) {
    public suspend fun run(): ByteArray? {
        val bytes = session.transport.fetchChunk(key, timeoutMs = 30_000L)
        // With eight chunks, the third call reports 3/8 = 0.375.
        val fraction = (++progress.element).toFloat() / media.chunks.size
        callback(fraction)
        return bytes
    }
}

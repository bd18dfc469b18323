package app.sync

import com.velrotix.klich.common.model.MediaRef

public class MediaChunkDownloader(
    private val session: ClientSession,
    private val key: String,
    private val progress: ProgressCounter,
    private val callback: (Float) -> Unit,
    private val media: MediaRef,
) {
    public suspend fun run(): ByteArray? {
        val bytes = session.transport.fetchChunk(key, timeoutMs = 30_000L)
        // Counted even when bytes is null. The third of 8 completions reports 3/8 = 0.375.
        val fraction = (++progress.count).toFloat() / media.chunks.size
        callback(fraction)
        return bytes
    }
}

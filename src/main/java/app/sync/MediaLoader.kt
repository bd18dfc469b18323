package app.sync

import app.vault.Codecs
import com.velrotix.klich.common.model.MediaRef
import crypto.CryptoUtils
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

public class MediaLoader(
    private val media: MediaRef,
    private val session: ClientSession,
    private val listener: (Float) -> Unit,
) {
    public suspend fun load(): ByteArray? {
        // Media with no chunks has no cache key, so it returns null.
        val key = (media.chunks as List<String>).firstOrNull() ?: return null
        // Results are cached under the id of the first chunk.
        synchronized(session.recent) { session.recent[key] as ByteArray? }?.let { return it }
        val limiter = session.downloadPermits
        // Acquired outside the try so that release runs only after a permit was taken.
        limiter.acquire()
        try {
            return load(key, listener)
        } finally {
            limiter.release()
        }
    }

    private suspend fun load(cacheKey: String, callback: (Float) -> Unit): ByteArray? {
        val progress = Ref.IntRef()
        // Chunks are fetched in parallel in groups of four; the result keeps
        // the order of media.chunks. A missing chunk fails the whole load.
        val parts: List<ByteArray?> = coroutineScope {
            // Each wave finishes before the next starts, so 10 chunks run as 4, 4, then 2.
            (media.chunks as List<String>).chunked(4).flatMap { wave ->
                wave.map { part -> async { MediaChunkDownloader(session, part, progress, callback, media).run() } }
                    .awaitAll()
            }
        }
        if (parts.any { it == null }) return null
        val assembled = parts.filterNotNull()
        // Chunk i is decrypted with the associated data "chunk/v1|i"; any
        // failure while decoding the key or decrypting yields null.
        val plain = runCatching {
            val key = Codecs.fromBase64(media.key)
            val buffer = ByteArrayOutputStream()
            assembled.forEachIndexed { index, chunk ->
                val aad = "chunk/v1|$index".toByteArray()
                buffer.write(CryptoUtils.decrypt(key, chunk, aad))
            }
            buffer.toByteArray()
        }.getOrNull() ?: return null
        // Store the result and add its size to the cache's byte count.
        synchronized(session.recent) {
            // Entry and byte count change under one lock so they stay in step.
            val previous = session.recent[cacheKey] as ByteArray?
            session.recent[cacheKey] = plain
            session.recent.totalBytes += plain.size - (previous?.size ?: 0)
        }
        return plain
    }
}

/*
 * Turns picked attachments into media blobs for a sticker pack. An accepted type is read as is. An
 * unsupported image is re-encoded as PNG when the result passes the filter. Any other item puts a
 * message in the error state. The collected blobs are then appended to the selection, capped by
 * the pack's remaining room.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.call.PlatformBridge
import app.sync.MediaBlob
import com.velrotix.klich.stickers.StickerPack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal class StickerImageDownloader(
    private val items: List<Attachment>,
    private val filter: MediaFilter,
    private val resolver: PlatformBridge,
    private val errorState: MutableState<String?>,
    private val stickersState: MutableState<List<MediaBlob>>,
    private val packState: MutableState<StickerPack?>
) {
    suspend fun run() {
        val results = mutableListOf<MediaBlob>()
        for (item in items) {
            val name = item.mimeType.lowercase(Locale.ROOT)
            // A null from check means the type and size are accepted under this filter.
            if (MediaSupport.check(filter, name, item.size) == null) {
                val bytes = withContext(Dispatchers.IO) {
                    item.readBytes()
                }
                results.add(MediaBlob(bytes, item.name, name))
                continue
            }

            // Images in an unsupported format are converted to PNG where possible
            var compressed: ByteArray? = null
            if (name.startsWith("image/")) {
                compressed = withContext(Dispatchers.Default) {
                    resolver.encodePng(item)
                }
            }
            if (compressed != null &&
                MediaSupport.check(filter, "image/png", compressed.size) == null &&
                (filter == MediaFilter.STICKERS || "image/png" in MediaSupport.formats)
            ) {
                // The extension is replaced: "cat.webp" becomes "cat.png". A name without a dot,
                // such as "cat", becomes "cat.png" because substringBeforeLast returns the whole
                // name.
                results.add(MediaBlob(compressed, item.name.substringBeforeLast('.') + ".png", "image/png"))
                continue
            }

            val reason = MediaSupport.check(filter, name, item.size)
                ?: Messages.get("не получилось открыть картинку")
            // Each failing item overwrites this, so only the last failure's message remains shown.
            errorState.value = "${item.name}: $reason"
        }

        val currentPack = packState.value
        // For example, a pack with 100 items, 15 already selected and 10 new blobs gives capacity
        // 20, so 5 blobs are dropped.
        val capacity = 120 - (currentPack?.items?.size ?: 0)
        stickersState.value = (stickersState.value + results).take(capacity)
    }
}

/*
 * Saves the selected stickers either as a new pack or into the current one. It runs the session
 * call on the Default dispatcher and catches any failure. On success it stores the returned pack,
 * clears the selection and may invoke the callback. A failure's message goes to the error state.
 * Loading is cleared at the end for both outcomes.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import app.sync.MediaBlob
import app.sync.addStickers
import app.sync.createStickerPack
import com.velrotix.klich.stickers.StickerPack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StickerPackLoader3(
    private val repository: ClientSession,
    private val source: MediaFilter,
    private val packState: MutableState<StickerPack?>,
    private val titleState: MutableState<String>,
    private val listState: MutableState<List<MediaBlob>>,
    private val pack: StickerPack?,
    private val callback: () -> Unit,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        val current = this.packState
        val result = runCatching {
            val currentPack = current.value
            // Without a pack yet a new one is created, otherwise the stickers are added to it
            if (currentPack == null) {
                val title = titleState.value
                val blobs = listState.value
                withContext(Dispatchers.Default) {
                    repository.createStickerPack(title, blobs, source)
                }
            } else {
                val blobs = listState.value
                withContext(Dispatchers.Default) {
                    repository.addStickers(currentPack, blobs)
                }
            }
        }
        if (result.isSuccess) {
            // The returned pack replaces the current one, so a later run adds to it instead of
            // creating another pack.
            current.value = result.getOrNull()
            listState.value = emptyList()
            // The callback fires only when no pack was passed in at construction, even if a pack
            // was created by an earlier run.
            if (pack == null) {
                callback()
            }
        }
        result.exceptionOrNull()?.let { e2 -> errorState.value = e2.message }
        // This runs after both branches, so loading never stays set after a failure that
        // runCatching caught.
        loadingState.value = false
    }
}

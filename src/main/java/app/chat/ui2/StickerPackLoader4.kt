/*
 * Looks up a sticker pack by id and writes it to the holder only when found, so a null lookup
 * leaves the old value.
 */
package app.chat.ui2

import app.state.BytesStateHolder
import app.sync.ClientSession

class StickerPackLoader4(
    private val repo: ClientSession,
    private val packId: String
) {
    suspend fun load(holder: BytesStateHolder) {
        repo.findStickerPack(packId)?.let {
            holder.value = it
        }
    }
}

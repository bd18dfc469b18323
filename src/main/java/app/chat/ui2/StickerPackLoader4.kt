package app.chat.ui2

import app.state.BytesStateHolder
import app.sync.ChatRepository

class StickerPackLoader4(
    private val repo: ChatRepository,
    private val packId: String
) {
    suspend fun load(holder: BytesStateHolder) {
        // A missing pack leaves the holder's previous value in place.
        repo.findStickerPack(packId)?.let {
            holder.value = it
        }
    }
}

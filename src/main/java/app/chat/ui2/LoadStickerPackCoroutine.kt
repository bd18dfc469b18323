package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import com.velrotix.klich.stickers.StickerPack

typealias LoadStickerPackCoroutine = suspend (
    repository: ClientSession,
    packId: String?,
    target: MutableState<StickerPack?>,
) -> Unit

/**
 * Updates the target state with a sticker pack looked up by id. The state is left unchanged when
 * the id is null or no pack is found.
 */
val loadStickerPackCoroutine: LoadStickerPackCoroutine = { repository, packId, target ->
    if (packId != null) {
        val pack = repository.findStickerPack(packId)
        if (pack != null) {
            target.value = pack
        }
    }
}

/*
 * Loads a GIF's preview bytes through the session's media cache into a byte state holder.
 */
package app.chat.ui2

import app.account.FileSelectionModel
import com.velrotix.klich.common.model.GifItem

typealias LoadGifCoroutine = suspend (
    dataSource: FileSelectionModel,
    gifItem: GifItem,
    target: BytesStateHolder,
) -> Unit

/**
 * Only the preview is loaded here, not the full GIF.
 */
val loadGifCoroutine: LoadGifCoroutine = { dataSource, gif, target ->
    target.value = dataSource.session.mediaCache.loadBytes(gif.preview)
}

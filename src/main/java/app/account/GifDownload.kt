/*
 * Fetches a GIF's bytes by URL and sends them to the model's peer as image/gif, passing the item's
 * width and height along. If the fetch returns null, only a warning is set.
 */
package app.account

import com.velrotix.klich.common.model.GifItem
import app.text.Messages

internal class GifDownload(
    private val viewModel: FileSelectionModel,
    private val gifItem: GifItem,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        val session = viewModel.session
        val bytes = session.transport.fetchBytes(gifItem.url)
        if (bytes == null) {
            viewModel.sizeWarning.value = Messages.localize("Не удалось скачать GIF")
        } else {
            // For example, an item id of abc gives the file name abc.gif.
            val fileName = gifItem.id + ".gif"
            session.sendMedia(viewModel.peerId, fileName, "image/gif", bytes, gifItem.width, gifItem.height)
            callback()
        }
        viewModel.status.value = ViewState.IDLE
    }
}

/*
 * Runs a GIF search for the query and maps the session's three outcomes into the model. NoRoute
 * and Disabled both clear the shown results and set a notice explaining why, while Found stores
 * the results and clears the notice.
 */
package app.account

import app.gif.SearchResult
import app.text.Messages
import kotlinx.coroutines.delay

internal class GifSearch(
    private val query: String,
    private val viewModel: FileSelectionModel,
) {
    suspend operator fun invoke() {
        // Only non-blank queries wait 400 ms before loading, so a blank query searches at once.
        // The delay is a cancellable suspension point, so a cancelled run ends here before
        // changing the status.
        if (!query.isBlank()) delay(400)
        viewModel.status.value = ViewState.LOADING
        when (val result = viewModel.session.searchGifs(query)) {
            SearchResult.NoRoute -> {
                viewModel.selectedFiles.value = null
                viewModel.searchNotice.value =
                    Messages.localize("Поиск идёт через узел, а связи с ним сейчас нет. GIF-файл из галереи можно отправить и без сети.")
            }
            SearchResult.Disabled -> {
                viewModel.selectedFiles.value = null
                viewModel.searchNotice.value = Messages.localize("На этом узле GIF выключены.")
            }
            is SearchResult.Found -> {
                viewModel.selectedFiles.value = result.value
                viewModel.searchNotice.value = null
            }
        }
        // Every branch above falls through to here, so the status returns to idle for all three
        // outcomes.
        viewModel.status.value = ViewState.IDLE
    }
}

/*
 * Reloads the pack list after a 350 ms debounce, reading query and filter only after the wait so
 * that their latest values are used.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.media.MediaFilter
import app.sync.ClientSession
import kotlinx.coroutines.delay

class ListLoader(
    private val repository: ClientSession,
    private val loadingState: MutableState<List<Any?>?>,
    private val queryState: MutableState<String>,
    private val filterState: MutableState<MediaFilter>,
) {
    suspend fun run() {
        // Debounce before clearing and reloading the list
        delay(350)
        // Null marks the list as loading while the fetch runs.
        loadingState.value = null
        val result = repository.fetchPacks(queryState.value, filterState.value)
        loadingState.value = result
    }
}

/*
 * Fetches a page on the default dispatcher, sends any failure to the error state, and then removes
 * the cache entry for the key.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import app.sync.FetchPageJob
import com.velrotix.klich.common.model.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPageJob(
    pageCache: ReactionCounts,
    cacheKey: String,
    repository: ClientSession,
    contactId: String,
    pageType: String,
    errorState: MutableState<String?>
) {
    try {
        withContext(Dispatchers.Default) {
            FetchPageJob(repository, contactId, pageType)
        } as Page
    } catch (e: Throwable) {
        errorState.value = e.message
    }
    // This runs after both success and failure, because the catch block does not return.
    pageCache.remove(cacheKey)
}

/*
 * Fills the page-item state by searching pages for the session's own peer id, using an empty list
 * when the search returns null.
 */
package app.chat.ui2

import app.state.MutableState
import app.sync.ClientSession
import com.velrotix.klich.common.model.Page

class PageItemsLoader(
    private val page: Page?,
    private val repo: ClientSession,
    private val state: MutableState<List<PageItem>>
) {
    suspend fun load() {
        // With a page already given, the state is left untouched.
        if (page != null) return
        state.value = repo
            .searchPages(repo.ownPeerId)
            .orEmpty()
    }
}

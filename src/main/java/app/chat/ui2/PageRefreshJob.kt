package app.chat.ui2

import app.sync.ChatRepository
import feed.PageItem

class PageRefreshJob(
    private val repo: ChatRepository,
    private val request: PageItem
) {

    suspend fun refresh() {
        // Any failure from refreshPage is swallowed, and nothing is reported.
        runCatching {
            repo.refreshPage(request.page.id, false)
        }
    }

}

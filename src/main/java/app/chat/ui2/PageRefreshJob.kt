/*
 * Runs ClearChatCoroutine for the request's page id. runCatching discards both the result and any
 * thrown exception, so failures never reach the caller.
 */
package app.chat.ui2

import app.sync.ClearChatCoroutine
import app.sync.ClientSession
import feed.PageItem

class PageRefreshJob(
    private val repo: ClientSession,
    private val request: PageItem
) {

    suspend fun refresh() {
        runCatching {
            ClearChatCoroutine(repo, null, request.page.id, false).m(Unit)
        }
    }

}

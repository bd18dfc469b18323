/*
 * Fetches posts for a channel and flags a missing response. It merges the posts into the cache and
 * sets the title, comment and paging states, then optionally fills resultState from a page search.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession

suspend fun loadChannelContinuation(
    repository: ClientSession,
    chatId: String,
    followUpdates: Boolean,
    channelCache: ChannelCache,
    notFoundState: MutableState<Boolean>,
    titleState: MutableState<String>,
    canLoadState: MutableState<Boolean>,
    hasMoreState: MutableState<Boolean>,
    resultState: MutableState<List<PageSummary>>
) {
    val response = repository.fetchPosts(chatId, Long.MAX_VALUE)
    notFoundState.value = response == null
    if (response != null) {
        channelCache.mergePosts(response, moreRecent = false)
        titleState.value = response.meta?.about ?: ""
        val commentsOff = response.meta?.commentsOff == true
        // True when either the response metadata or this chat's page entry has comments off.
        canLoadState.value =
            commentsOff || response.pages.get(chatId)?.commentsOff == true
        // A batch of 30 or more posts leaves hasMore true, while a batch of 12 sets it false.
        hasMoreState.value = response.posts.size >= 30
    }
    if (followUpdates) {
        resultState.value = repository.searchPages(chatId).orEmpty()
    }
}

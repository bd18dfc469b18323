/*
 * Fetches posts from the first cached post's timestamp, or from Long.MAX_VALUE when the cache is
 * empty, and merges them as more recent. loadingState guards against overlapping calls.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession

suspend fun refreshPostsContinuation(
    repository: ClientSession,
    chatId: String,
    cache: ChannelCache,
    loadingState: MutableState<Boolean>,
    hasMoreState: MutableState<Boolean>
) {
    if (loadingState.value) {
        return
    }
    loadingState.value = true
    try {
        val since = cache.posts.firstOrNull()?.ts ?: Long.MAX_VALUE
        val response = repository.fetchPosts(chatId, since)
        if (response != null) {
            cache.mergePosts(response, moreRecent = true)
            hasMoreState.value = response.posts.size >= 30
        }
    } finally {
        // Reset in finally so that a thrown fetch cannot leave later refreshes skipped.
        loadingState.value = false
    }
}

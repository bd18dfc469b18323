package app.chat.ui2

import app.state.MutableState
import app.sync.ClientSession

class PostPageLoader(
    private val refresh: Boolean,
    private val repo: ClientSession,
    private val holder: PostFeedCache,
    private val loading: MutableState<Boolean>,
    private val empty: MutableState<Boolean>,
    private val hasMore: MutableState<Boolean>,
) {
    suspend fun load() {
        // Only a refresh is dropped while a load is in flight; paging loads never return early.
        if (refresh) {
            if (loading.value) {
                return
            }
        }

        loading.value = true

        // Refresh starts from the first cached post's ts; an empty cache or a paging load sends
        // Long.MAX_VALUE.
        val since: Long = if (refresh) {
            holder.posts.firstOrNull()?.ts ?: Long.MAX_VALUE
        } else Long.MAX_VALUE

        val resp = repo.fetchFeed(since)

        empty.value = resp == null

        if (resp != null) {
            holder.mergePosts(resp, refresh)
            // A page of 30 or more items means more may follow.
            hasMore.value = resp.items.size >= 30
        }

        loading.value = false
    }
}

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

        // Paging starts from the last cached post's ts; a refresh or an empty cache sends
        // Long.MAX_VALUE.
        val since: Long = if (refresh) {
            Long.MAX_VALUE
        } else holder.posts.lastOrNull()?.ts ?: Long.MAX_VALUE

        val resp = repo.fetchFeed(since)

        empty.value = resp == null

        if (resp != null) {
            // A refresh replaces the cached posts; a paging load appends its older page.
            holder.mergePosts(resp, !refresh)
            // A page of 30 or more items means more may follow.
            hasMore.value = resp.items.size >= 30
        }

        loading.value = false
    }
}

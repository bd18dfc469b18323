/*
 * Loads more posts for the current query, using the timestamp of a post taken from the cache as
 * the bound. The posts are merged with the flag true, and loading stays on only when the batch has
 * at least 30 posts.
 */
package app.chat.ui2

import com.velrotix.klich.common.model.Post
import app.sync.ClientSession

class PostLoadJob(
    private val repo: ClientSession,
    private val results: PostFeedCache,
    private val queryState: F0.f0_2<String>,
    private val loadingState: F0.f0_2<Boolean>
) {

    suspend fun load() {
        val query = queryState.value.trim().toString()
        val oldestTs = (O3.m_2.c0(results.posts) as Post).timestamp
        val feed = repo.fetchPosts(query, oldestTs)
        // A null feed leaves the cache and the loading flag unchanged.
        if (feed != null) {
            results.mergePosts(feed, true)
            loadingState.value = feed.posts.size >= 30
        }
    }

}

/*
 * Searches for the trimmed query in two steps. First it builds name suggestions from the shared
 * name index. Then, if the query is long enough, it waits briefly, fetches posts, merges them into
 * the results cache and filters the fetched pages by the query terms. Short queries clear the
 * cache and the page list instead.
 */
package app.chat.ui2

import com.velrotix.klich.common.ledger.NameRecord
import com.velrotix.klich.common.model.Page
import app.sync.ClientSession
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import names.NameComparator
import names.NameIndex

class PageSearchJob(
    private val repo: ClientSession,
    private val results: PostFeedCache,
    private val queryState: F0.f0_2<String>,
    private val suggestionsState: F0.f0_2<List<NameRecord>>,
    private val pagesState: F0.f0_2<List<Page>>,
    private val loadingState: F0.f0_2<Boolean>,
    private val busyState: F0.f0_2<Boolean>,
    private val emptyState: F0.f0_2<Boolean>
) {

    suspend fun search() {
        val query = queryState.value.trim().toString()
        val index = repo.ledger.index as NameIndex
        // The name index is shared, so it is read under its own lock.
        suggestionsState.value = synchronized(index) {
            // Suggestions use the lowercased query without a leading @, so "@Al" matches names
            // that start with "al". An empty prefix gives no suggestions, and at most 12 are kept.
            val prefix = query.trim().lowercase().removePrefix("@")
            if (prefix.isEmpty()) {
                emptyList()
            } else {
                index.store.records.values
                    .filter { it.name.startsWith(prefix) }
                    .sortedWith(NameComparator(1))
                    .take(12)
            }
        }
        // The @ is removed before counting, so "@a" counts as too short, while "ab" searches.
        if (query.removePrefix("@").length < 2) {
            results.posts.clear()
            pagesState.value = emptyList()
            loadingState.value = false
        } else {
            // Let typing settle before searching.
            delay(300L)
            busyState.value = true
            // Long.MAX_VALUE is passed where PostLoadJob passes the timestamp of a cached post.
            val feed = repo.fetchPosts(query, Long.MAX_VALUE)
            busyState.value = false
            // A null feed only sets the empty flag; the cache, the page list and the loading flag
            // keep their values.
            emptyState.value = feed == null
            if (feed != null) {
                results.mergePosts(feed, false)
                // Terms are whitespace-separated words with @ removed and at least two characters
                // each. A page is kept only if its lowercased title and description contain every
                // term, so "ab c" filters by "ab" alone.
                val terms = query.lowercase()
                    .split(Pattern.compile("\\s+"))
                    .map { it.removePrefix("@") }
                    .filter { it.length >= 2 }
                pagesState.value =
                    feed.pages.values.filter { p ->
                        val haystack = "${p.title} ${p.description}".lowercase()
                        terms.isEmpty() || terms.none { !haystack.contains(it) }
                    }
                loadingState.value = feed.posts.size >= 30
            }
        }
    }

}

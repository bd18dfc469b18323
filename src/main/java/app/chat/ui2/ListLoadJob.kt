/*
 * Fetches the import listing from the session. Its items, sorted with SortComparator(1), go to one
 * state and its platforms to another. A null response does not change either list and only sets
 * the loading flag to true.
 */
package app.chat.ui2

import app.sync.ClientSession
import social.ChatStack

class ListLoadJob(
    private val repo: ClientSession,
    private val refresh: Boolean,
    private val loadingState: F0.f0_2<Boolean>,
    private val itemsState: F0.f0_2<List<Any>>,
    private val pageState: F0.f0_2<List<Any>>,
    private val tracker: ChatStack
) {

    suspend fun load() {
        val response = repo.lookupImport("", "")
        if (response == null) {
            loadingState.value = true
        } else {
            itemsState.value = response.items.sortedWith(SortComparator(1))
            pageState.value = response.platforms
            // Only a refresh load whose response has no items dismisses the import sheet. Other
            // loads stop once the states are updated.
            if (!refresh) {
                return
            }

            if (response.items.isEmpty()) {
                ImportSheet.dismissSheet(repo, tracker)
            }
        }
    }

}

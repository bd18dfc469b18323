package app.chat.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMoreItemsJob(
    items: MutableList<Any?>,
    keys: List<Any?>
) {
    // Mapping runs on the IO dispatcher; the list is extended on the caller's context.
    val result = withContext(Dispatchers.IO) {
        ContactListMapper(items, keys)
    } as List<Any?>
    // Fill the list up to at most 10 entries
    items.addAll(result.take(10 - items.size))
}

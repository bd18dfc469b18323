package app.chat.ui2

import app.sync.ClientSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the toggled state for [key]. On failure the previous state and [count] are
 * restored and the error message is reported; the pending mark is always cleared.
 */
private fun CoroutineScope.pendingLoadTask(
        state: FeedState,
        key: String,
        repository: ClientSession,
        wasOn: Boolean,
        count: Int,
        onError: (String?) -> Unit
) = launch {
    runCatching {
        withContext(Dispatchers.IO) {
            repository.postLike(key, !wasOn)
        }
    }.onFailure {
        // Rolls back to the flag and count captured before the toggle.
        state.cache[key] = wasOn
        state.counts[key] = count
        onError(it.message)
    }
    // Outside runCatching, so it runs after success and failure alike.
    state.pending.remove(key)
}

/*
 * Jumps the given lazy list straight to its first item, without animation.
 */
package app.chat.ui2

import androidx.compose.foundation.lazy.LazyListState

internal class BackgroundSyncTask(
    private val listState: LazyListState
) {
    suspend fun run() {
        listState.scrollToItem(0, 0)
    }
}

/*
 * Runs reconnectNodes on the IO dispatcher as the session's reconnect job.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ClientSession.reconnectJob() {
    withContext(Dispatchers.IO) { reconnectNodes() }
}

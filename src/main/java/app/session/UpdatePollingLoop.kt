/*
 * Polls for updates while the scope stays active, starting after an initial 2000 ms wait.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class UpdatePollingLoop(
    val updater: SessionState
) {
    suspend fun combine(scope: CoroutineScope) {
        delay(2000)
        while (scope.isActive) {
            runCatching {
                // Fetches only while idle, so an offered, downloading or ready update is never
                // replaced. Failures are caught, and the loop waits checkInterval before trying
                // again.
                if (updater.state.value == UpdateIdle) {
                    val info = withContext(Dispatchers.IO) { updater.fetchUpdateInfo() }
                    if (info != null) {
                        updater.state.value = UpdateAvailable(info)
                    }
                }
            }
            delay(updater.checkInterval)
        }
    }
}

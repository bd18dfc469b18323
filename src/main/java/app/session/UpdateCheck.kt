/*
 * Runs a non-forced update check and ignores any exception it throws.
 */
package app.session

import kotlinx.coroutines.CoroutineScope

class UpdateCheck(
    val updater: SessionState
) {
    suspend fun combine(scope: CoroutineScope) {
        runCatching { updater.checkForUpdates(force = false) }
    }
}

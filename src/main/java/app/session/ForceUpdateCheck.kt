package app.session

import kotlinx.coroutines.CoroutineScope

class ForceUpdateCheck(
    val updater: SessionState
) {
    suspend fun combine(scope: CoroutineScope) {
        // Any failure from the forced check is caught and dropped; nothing is returned.
        runCatching { updater.checkForUpdates(force = true) }
    }
}

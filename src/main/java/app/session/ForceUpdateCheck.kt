package app.session

import kotlinx.coroutines.CoroutineScope

/**
 * The user's update: a forced check, then the version offered is downloaded ([SessionState.download]). The
 * update prompt's action (LoadAction) and the banner's retry (TaskDispatcher) launch it as a suspend lambda
 * built with its completion, as the Java code builds them.
 */
class ForceUpdateCheck(
    val updater: SessionState
) : suspend (CoroutineScope) -> Unit {
    constructor(updater: SessionState, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(updater)

    override suspend fun invoke(scope: CoroutineScope) = combine(scope)

    suspend fun combine(scope: CoroutineScope) {
        // Any failure from the forced check is caught and dropped; nothing is returned.
        runCatching { updater.checkForUpdates(force = true) }
        (updater.state.value as? UpdateAvailable)?.let { updater.download(it.info) }
    }
}

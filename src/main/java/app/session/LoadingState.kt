package app.session

/**
 * What the updater is doing: [UpdateIdle], [UpdateAvailable], [UpdateDownloading], [UpdateReady] or
 * [UpdateFailed]. The controller's `state` holds one of them.
 */
interface LoadingState

/** Nothing found or in progress; the polling loop only fetches from this state. */
object UpdateIdle : LoadingState {
    override fun toString(): String = "Idle"
}

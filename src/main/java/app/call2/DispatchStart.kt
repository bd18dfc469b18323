/*
 * Feeds the session's callSignals flow into a CallSignalCollector built with argument 0.
 */
package app.call2

class DispatchStart(
    private val session: CallController
) {

    suspend fun run() {
        session.session.callSignals.collect(CallSignalCollector(session, 0))
    }
}

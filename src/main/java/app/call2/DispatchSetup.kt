/*
 * Feeds each incomingCall event into a CallSignalCollector built with argument 1.
 */
package app.call2

class DispatchSetup(
    private val session: CallController
) {

    suspend fun run() {
        CallEvents.incomingCall.collect(CallSignalCollector(session, 1))
    }
}

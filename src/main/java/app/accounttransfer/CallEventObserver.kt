/*
 * Listens to the client session's activity flow, keeps only call events, and passes each one to an
 * EventCollector that shares this observer's chat stack, platform bridge and pending-call holder.
 */
package app.accounttransfer

import F0.f0_2
import app.call.PlatformBridge
import app.events.CallEvent
import app.sync.ClientSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import social.ChatStack

class CallEventObserver(
    private val repository: ClientSession,
    private val session: ChatStack,
    private val platformBridge: PlatformBridge,
    private val pendingCall: f0_2
) {
    suspend fun combine(scope: CoroutineScope) {
        // collect keeps the caller suspended for as long as the flow is being collected.
        repository.activityFlow.filterIsInstance<CallEvent>().collect(EventCollector(session, repository, platformBridge, pendingCall))
    }
}

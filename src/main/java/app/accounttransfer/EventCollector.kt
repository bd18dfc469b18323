/*
 * Handles each call event from the session's activity flow. A contact request produces a new
 * handler value on the chat stack. Any other event is stored as the pending call, and an incoming
 * call also raises a platform notification. All of this is skipped when an incoming call comes
 * from the peer whose chat is open.
 */
package app.accounttransfer

import F0.f0_2
import O3.B_2
import O3.m_2
import S3.f_2
import app.call.PlatformBridge
import app.events.CallEvent
import app.events.ContactRequestEvent
import app.events.IncomingCallEvent
import app.i18n.Ru
import app.sync.ClientSession
import kotlinx.coroutines.flow.FlowCollector
import social.Chat
import social.ChatStack

class EventCollector(
    private val session: ChatStack,
    private val repository: ClientSession,
    private val platformBridge: PlatformBridge,
    private val pendingCall: f0_2
) : FlowCollector<CallEvent> {

    override suspend fun emit(event: CallEvent) {
        val currentActiveSource = m_2.c0(session.stack)
        // An incoming call from the peer whose chat is currently open is ignored
        val isBusyInPrivateChat = event is IncomingCallEvent &&
            currentActiveSource is Chat && currentActiveSource.peerId == event.peerId

        // Only an IncomingCallEvent can set the busy flag, so events of every other type always
        // pass this check.
        if (!isBusyInPrivateChat) {
            if (event is ContactRequestEvent) {
                val contact = repository.contacts.find(event.peerId)
                // If the peer is not among the contacts, the contact request is dropped and the
                // pending call is left unchanged.
                if (contact != null) {
                    // The contact's nick fills the {0} placeholder in the message.
                    val reason = B_2.M("@{0} принял(а) запрос", arrayOf<Any?>(contact.nick))
                    session.handler.value = f_2.K(
                        repository,
                        contact.nick,
                        contact.peerId,
                        contact.sigPub,
                        reason
                    )
                }
            } else {
                // Every event that is not a contact request replaces the pending call, not just
                // incoming calls, and ClearAfterDelay may later set it back to null.
                pendingCall.setValue(event)

                // Incoming calls are also passed on to the platform notification
                if (event is IncomingCallEvent) {
                    val appSettings = repository.packsFlow.value
                    // The notification always uses the same localized text and is always flagged
                    // as a voice call that was not opened from a notification.
                    platformBridge.notifyIncomingCall(
                        name = event.nick,
                        text = Ru.t("Входящий звонок"),
                        video = false,
                        fromNotification = false
                    )
                }
            }
        }
    }
}

package app.events

/**
 * What the session's activityFlow reports to the main screen (CallEventObserver): a call coming in,
 * or a contact request answered by a known contact.
 */
sealed interface CallEvent

/** [nick] (peer [peerId]) is calling; [callId] names the call. */
data class IncomingCallEvent(
    @JvmField val peerId: String,
    @JvmField val nick: String,
    @JvmField val callId: String,
) : CallEvent

/** A contact request of peer [peerId] was answered. */
data class ContactRequestEvent(
    @JvmField val peerId: String,
) : CallEvent

package domain

/**
 * What the session posts for the user to see on its events flow: a message that arrived, a
 * contact request, a request the other side accepted. MeshService shows each one as a
 * notification (MeshServiceObserver) while the app is in the background.
 */
sealed interface MeshNotification

/**
 * A message arrived in [conversationId] (the sender's peer id, or the group's chat id); [title]
 * is the contact's or the group's name, [text] the preview.
 */
data class MessageEvent(
    @JvmField val conversationId: String,
    @JvmField val title: String,
    @JvmField val text: String,
) : MeshNotification

/** [name] (peer [peerId]) asks to become a contact. */
data class ContactRequestEvent(
    @JvmField val peerId: String,
    @JvmField val name: String,
) : MeshNotification

/** [name] (peer [peerId]) accepted our contact request, or both sides asked each other. */
data class ContactAcceptedEvent(
    @JvmField val peerId: String,
    @JvmField val name: String,
) : MeshNotification

package app.model

import com.velrotix.klich.data.model.ChatMessage
import com.velrotix.klich.data.model.Contact

/** One row of the chat list (ContactListMergeContinuation): the contact or group, the message shown, the unread count. */
data class ContactSummary(
    @JvmField val contact: Contact,
    @JvmField val message: ChatMessage?,
    @JvmField val unread: Int,
)

package snapshot

import com.velrotix.klich.data.local.GroupEntry
import com.velrotix.klich.data.model.ChatMessage
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.data.model.Settings

/**
 * What a session holds, taken before a password change (ClientSession.buildSnapshot) and put back
 * under the new keys (ClientSession.applySnapshot): contacts, chats by chat id, groups, settings, and
 * the peer id they were kept under.
 */
class SessionStore(
    val contacts: List<Contact>,
    val messages: Map<String, List<ChatMessage>>,
    val groups: List<GroupEntry>,
    val settings: Settings,
    val selfId: String,
)

/*
 * Marks a peer's received incoming messages as seen. It then queues a read packet for them and
 * tells the contact, if one is known. Last, it may jump the chat list to the top.
 */
package app.chat.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sync.ClientSession
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.data.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MarkReadTask(
    private val repository: ClientSession,
    private val peerId: String,
    private val groupId: String?,
    private val listState: LazyListState,
    private val unreadState: State<List<ChatMessage>>,
    private val isBusy: MutableState<Boolean>
) {
    suspend fun run() {
        val messageLog = repository.messages
        val incoming = messageLog.getMessages(peerId)
        val unread = incoming.filter {
            !it.mine && it.status == MessageStatus.RECEIVED
        }
        if (unread.isNotEmpty()) {
            // Each listed id is set to SEEN only if its status is still RECEIVED when the update
            // runs.
            messageLog.updateMessagesWhere(peerId, unread.map { it.messageId }, MessageStatus.SEEN) {
                it.status == MessageStatus.RECEIVED
            }
            val ownId = repository.ownId
            // At most the 200 most recent ids go into the packet. With 250 unread messages, the
            // first 50 are left out of it but are still marked locally.
            val ids = unread.map { it.messageId }.takeLast(200)
            repository.queueSyncPacket(SyncPacket(ownId, "read", peerId = peerId, messageIds = ids), 604800000L)
            // No notification is sent for a peer id missing from the contacts.
            val peer = repository.contacts.find(peerId)
            if (peer != null) {
                withContext(Dispatchers.Default) {
                    repository.notifyMessagesSeen(peer, unread)
                }
            }
        }
        // The scroll is skipped in group chats and while busy. It can happen even when nothing new
        // was marked here.
        if (unreadState.value.isNotEmpty() && !isBusy.value && groupId == null) {
            listState.scrollToItem(0, 0)
        }
    }
}

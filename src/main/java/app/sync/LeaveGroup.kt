package app.sync

import com.velrotix.klich.common.model.GroupMember
import com.velrotix.klich.common.model.SyncPacket
import com.velrotix.klich.common.model.copy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Leaves [groupId] and removes it locally.
 *
 * Unless the group was left already, an owner that still has other members publishes a
 * new group state keeping only itself; otherwise the leave runs on the IO
 * dispatcher. Afterwards the group is dropped from the local list, its chat is
 * cleared and a "clear" packet is sent.
 */
suspend fun ClientSession.leaveGroup(groupId: String) {
    // For an unknown group, nothing happens, not even local cleanup.
    val g = this.findGroupState(groupId) ?: return
    val left = this.isGroupLeft(groupId)
    // Groups already left skip the network step but are still removed locally.
    if (!left) {
        when {
        g.getOwnerId() == identity.getAccountInfo().peerId && g.members.size > 1 -> {
            val me = identity.getAccountInfo().peerId
            // Only the owner's own member entry is kept. The previous list goes along as
            // oldMembers.
            val kept = (g.members as List<GroupMember>).filter { it.peerId == me }
            publishGroupState(
                g.copy(
                    members = kept,
                    onlyAdminsWrite = false,
                    version = g.version + 1,
                    updatedBy = identity.getAccountInfo().peerId,
                    updatedAt = System.currentTimeMillis()
                ),
                oldMembers = g.members as List<GroupMember>
            )
        }
        else -> withContext(Dispatchers.IO) {
            sendGroupLeave(groupId)
        }
        }
    }
    // Drop the group from the local list and persist it.
    val groupStore = groups
    // The filter and the save share one lock, so no other change to entries lands between them.
    synchronized(groupStore) {
        val entries = groupStore.items
        entries.value = entries.value.filter { it.state.id != g.id }
        groupStore.save()
    }
    // Local cleanup follows the network step, so if that step throws, the group stays listed.
    messages.deleteChat(groupId)
    queueSyncPacket(SyncPacket(device = ownId, kind = "clear", chat = groupId))
}

/*
 * Sends a role change for one group member. The isAdmin flag picks "admin" or "member", and that
 * string goes to reconnectPeer for the group together with the member's peerId inside a
 * FrameBuilder.
 */
package app.chat.ui2

import app.sync.ClientSession
import app.sync.FrameBuilder
import com.velrotix.klich.common.model.GroupMember

class GroupRoleUpdate(
    private val repository: ClientSession,
    private val groupId: String,
    private val member: GroupMember,
    private val isAdmin: Boolean,
) {
    suspend operator fun invoke() {
        val role = if (isAdmin) "admin" else "member"
        repository.reconnectPeer(groupId, FrameBuilder(index = 1, subject = member.peerId, content = role))
    }
}

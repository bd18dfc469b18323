/*
 * Three entry points act on a peer or chat through ClientSession. Two of them reconnect the peer
 * with an update built from the current session or from a group member, and the third leaves a
 * group and then clears a chat stack.
 */
package app.chat.ui2

import app.sync.ClientSession
import com.velrotix.klich.common.model.GroupMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import social.ChatStack

suspend fun loadDataCoroutineForSession(
    repository: ClientSession,
    chatId: String,
    sessionProvider: SessionProvider,
) {
    // The session is read at call time, so the update reflects whichever session is current at
    // that moment.
    repository.reconnectPeer(chatId, sessionUpdate(sessionProvider.current().value, repository))
}

suspend fun loadDataCoroutineForStack(
    repository: ClientSession,
    chatId: String,
    stack: ChatStack,
) {
    withContext(Dispatchers.Default) {
        // clearStack runs only after groupLeave returns. If groupLeave throws, the exception
        // propagates and the stack is not cleared.
        groupLeave(repository, chatId)
    }
    clearStack(stack)
}

suspend fun loadDataCoroutineForMember(
    repository: ClientSession,
    chatId: String,
    member: GroupMember,
) {
    repository.reconnectPeer(chatId, memberUpdate(member.peerId))
}

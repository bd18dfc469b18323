/*
 * Creates a group on the IO dispatcher from the chat id state, the session's current user and the
 * flag state. It then swaps the top of the chat stack for a Chat screen of the new conversation.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.session.SessionProvider
import app.sync.ClientSession
import app.sync.createGroupCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import social.Chat
import social.ChatStack

suspend fun fetchGroupStateContinuation(
    repository: ClientSession,
    session: SessionProvider,
    chatIdState: MutableState<String>,
    flagState: MutableState<Boolean>,
    eventBus: ChatStack,
    errorState: MutableState<String?>
) {
    // States are read inside the try, so any failure other than cancellation sets errorState and skips navigation.
    val group = try {
        val chatId = chatIdState.value
        val user = session.current().user
        val isPublic = flagState.value
        withContext(Dispatchers.IO) {
            createGroupCoroutine(repository, chatId, user, isPublic)
        }
    } catch (error: CancellationException) {
        // Rethrown so that cancellation stops the coroutine rather than ending up in errorState.
        throw error
    } catch (error: Throwable) {
        errorState.value = error.message
        return
    }
    // Pop then push, so the new chat replaces the top entry instead of stacking above it.
    eventBus.pop()
    eventBus.push(Chat(group.conversationId(), null))
}

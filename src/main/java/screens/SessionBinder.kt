package screens

import app.call.PlatformBridge
import app.functional.Combiner
import app.sync.ClientSession
import chatmodel.AcceptedNotice
import chatmodel.ChatRequestNotice
import chatmodel.MessageNotice
import chatmodel.Notice
import domain.ContactAcceptedEvent
import domain.ContactRequestEvent
import domain.MessageEvent
import kotlin.coroutines.Continuation
import runtime.MutableState
import social.Chat
import social.ChatStack

/**
 * The main screen's effect for one session: what the session reports while the app is open comes up
 * as the notice banner (a message, unless its chat is the one on top; a contact request; an accepted
 * request).
 */
class SessionBinder(
    private val session: ClientSession,
    private val stack: ChatStack,
    private val platform: PlatformBridge,
    private val notice: MutableState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Combiner {
    override fun combine(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { bind() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    private suspend fun bind() {
        session.events.collect { event ->
            val shown: Notice? = when (event) {
                is MessageEvent -> {
                    val open = (stack.stack as P0.q_2).lastOrNull() as? Chat
                    if (open?.peerId == event.conversationId) null
                    else MessageNotice(event.conversationId, event.conversationId, event.title, event.text)
                }
                is ContactRequestEvent -> ChatRequestNotice(event.peerId, event.name)
                is ContactAcceptedEvent -> AcceptedNotice(event.peerId, event.name)
                else -> null
            }
            if (shown != null) notice.setValue(shown)
        }
    }
}

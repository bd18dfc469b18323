/*
 * Wraps a scroll-to-message request in one suspend call. It passes the scrolling flag, the chat
 * page state, the optional message id and the callback straight to the shared helper.
 */
package app.chat.ui2

import app.chat.actions.ScrollCallback
import app.chat.media.AppHelpers
import app.state.MutableState
import app.state.State2

class SubmitAction(
private val scrolling: MutableState<Boolean>,
private val chatPageState: State2,
private val messageId: String?,
private val callback: ScrollCallback
) {

    suspend fun submit() {
        AppHelpers.scrollToMessage(
            scrolling = scrolling,
            chatPageState = chatPageState,
            messageId = messageId,
            callback = callback
        )
    }
}

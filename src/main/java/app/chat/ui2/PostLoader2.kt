/*
 * Publishes a post built from the current text, the session record's items and the selected page.
 * On success it hands the post to the callback and resets the compose state. On failure it stores
 * the error message. The publish job runs on the default dispatcher inside runCatching, so its
 * exceptions turn into the failure branch instead of propagating.
 */
package app.chat.ui2

import app.functional.Transform
import app.session.SessionProvider
import app.state.MutableState
import app.state.State2
import app.sync.ClientSession
import app.sync.PublishPostJob
import com.velrotix.klich.common.model.Page
import com.velrotix.klich.common.model.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostLoader2(
    private val repo: ClientSession,
    private val session: SessionProvider,
    private val text: MutableState<String>,
    private val selectedPage: State2,
    private val onSuccess: Transform<Post>,
    private val error: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val isEnabled: MutableState<Boolean>,
) {
    suspend fun load(scope: CoroutineScope) {
        // A selected value that is not a Page makes the cast throw inside this block, which also
        // lands in the failure branch.
        runCatching {
            withContext(
                Dispatchers.Default,
                PublishPostJob(
                    text = text.value,
                    isResigning = null,
                    seed = session.currentRecord().items,
                    repo = repo,
                    pageId = (selectedPage.value as Page?)?.id,
                )
            )
        }
            .onSuccess { post ->
                onSuccess.apply(post)
                // The text and session are cleared only after the callback has received the post.
                text.value = ""
                session.clear()
                error.value = null
                isLoading.value = false
            }
            .onFailure {
                // Only the success branch clears isLoading; here it keeps its current value.
                error.value = it.message
            }

        // Runs after either branch, so the enabled flag always ends false.
        isEnabled.value = false
    }
}

/*
 * Publishes a post built from the query text, the post id, a value from the service and the
 * selected page id, if any. On success the post goes to the sink and the finisher runs. If
 * anything is thrown, the error message is stored and the success flag is set to false.
 */
package app.chat.ui2

import com.velrotix.klich.common.model.Page
import com.velrotix.klich.common.model.Post
import app.sync.ClientSession
import app.sync.publishPost

class PostFetchJob(
    private val repo: ClientSession,
    private val service: P0.q_2,
    private val postId: String,
    private val queryState: F0.f0_2<String>,
    private val pageState: F0.f0_2<Page?>,
    private val sink: (Post) -> Unit,
    private val finisher: () -> Unit,
    private val errorState: F0.f0_2<String?>,
    private val successState: F0.f0_2<Boolean>
) {

    suspend fun fetch() {
        val post = runCatching {
            repo.publishPost(
                queryState.value,
                postId,
                service.f().c,
                pageState.value?.id
            )
        }
        if (post.isSuccess) {
            val value = post.getOrThrow()
            sink(value)
            finisher()
        }
        // A Result holds either a value or an exception, so this branch and the success branch
        // never both run. errorState becomes null when the exception has no message.
        post.exceptionOrNull()?.let { error ->
            errorState.value = error.message
            successState.value = false
        }
    }

}

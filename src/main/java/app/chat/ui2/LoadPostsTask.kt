/*
 * Publishes a post from query and category, with an empty list as the third argument, on the IO
 * dispatcher. On success the post is appended to the feed cache and output is cleared; on failure
 * the error message goes to errorOutput.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import app.sync.publishPost
import com.velrotix.klich.common.model.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPostsTask(
    private val api: ClientSession,
    private val query: String,
    private val category: String,
    private val list: PostFeedCache,
    private val output: MutableState<String>,
    private val errorOutput: MutableState<String?>,
    private val loadingOutput: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // The cast to Post is inside runCatching, so a result of another type is reported as a
        // failure like any thrown error.
        runCatching {
            withContext(Dispatchers.IO) {
                api.publishPost(query, category, emptyList())
            } as Post
        }.onSuccess {
            list.posts.add(it)
            output.value = ""
        }.onFailure {
            errorOutput.value = it.message
        }
        // This sits outside both branches, so the loading flag clears whether publishing worked or
        // not.
        loadingOutput.value = false
    }

}

/*
 * Refreshes two feed states from the session, one after the other. The first is the thread for
 * postId, merged together with the response's comments, likes and pages, plus the comments-off
 * flag. The second is the posts fetched by postId. Each merge is skipped when its fetch returns
 * null.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.social.SyncResponse
import app.sync.ClientSession

/** Pulls fresh posts from the channel and merges them. */
private suspend fun channelRefresher(
        repository: ClientSession,
        id: String,
        postId: String,
        threadState: FeedState,
        commentsOff: MutableState<Boolean>,
        postsState: FeedState
) {
    val response = repository.fetchPosts(id, Long.MAX_VALUE)
    if (response != null) {
        val thread = response.posts.filter { it.id == postId }
        threadState.mergePosts(SyncResponse(
                thread,
                response.comments,
                response.meta,
                response.likes,
                response.liked,
                response.pages
        ), false)
        // Comments count as off if either the response metadata or this channel's page entry says
        // so; when both are null the `== true` checks give false.
        commentsOff.value = response.meta?.commentsOff == true ||
                response.pages[id]?.commentsOff == true
    }

    val fetched = repository.fetchPostsBy(postId)
    if (fetched != null) {
        postsState.mergePosts(SyncResponse(fetched), false)
    }
}

package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import com.velrotix.klich.common.model.Page

/** When no channel is given, loads the current user's pages into `posts`. */
private suspend fun loadChannelPosts(channelId: String?, repository: ClientSession, posts: MutableState<List<Page>>) {
    // Does nothing when a channel id is given; a null search result becomes empty.
    if (channelId == null) {
        val mine = repository.ownPeerId
        posts.value = repository.searchPages(mine) ?: emptyList()
    }
}

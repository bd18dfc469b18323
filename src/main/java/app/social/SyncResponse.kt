package app.social

import com.velrotix.klich.common.model.ChannelMeta
import com.velrotix.klich.common.model.Page
import com.velrotix.klich.common.model.Post

/**
 * A page of posts from the node as the feed, channel, search and comment screens read it: the
 * signed posts, comment and like counts by post id, the channel's profile, the posts the viewer
 * liked, and the signed pages by id.
 */
class SyncResponse(
    val posts: List<Post>,
    val comments: Map<String, Int> = emptyMap(),
    val meta: ChannelMeta? = null,
    val likes: Map<String, Int> = emptyMap(),
    val liked: Set<String> = emptySet(),
    val pages: Map<String, Page> = emptyMap(),
)

@file:JvmName("Avatars")

package avatar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import app.call.PlatformBridge
import app.chat.ui2.loadMediaImage
import app.chat.ui2.loadPageImage
import app.sync.ClientSession
import app.ui.peerCard
import com.velrotix.klich.common.model.Page

/**
 * A page's avatar: its photo when it has one (fetched and decoded through the window's bridge),
 * else the title's initial on the page id's colour.
 */
@Composable
fun PageAvatar(session: ClientSession, page: Page, size: Int, modifier: Modifier?, highlighted: Boolean) {
    val bridge by session.activityBridge.collectAsState()
    val image by produceState<Any?>(null, page, bridge) { loadPageImage(page, session, bridge as? PlatformBridge) }
    peerCard(page.title, page.id, size.toFloat(), modifier ?: Modifier, highlighted, (image as? Y0.f_2)?.real())
}

/**
 * A user's avatar: the profile picture (this account's own, or the contact's) when there is one,
 * else the name's initial on the peer id's colour.
 */
@Composable
fun UserAvatar(session: ClientSession, peerId: String, name: String, size: Int, modifier: Modifier? = null, highlighted: Boolean = false) {
    val bridge by session.activityBridge.collectAsState()
    val media = if (peerId == session.ownPeerId) session.ownProfile.avatar else session.contacts.find(peerId)?.profile?.avatar
    val image by produceState<Any?>(null, media, bridge) { loadMediaImage(media, session, bridge as? PlatformBridge) }
    peerCard(name, peerId, size.toFloat(), modifier ?: Modifier, highlighted, (image as? Y0.f_2)?.real())
}

@file:JvmName("FlowUtils")

package app.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.PlatformBridge
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef
import media.MediaPreview

/**
 * A media attachment of a post (MediaPostContent's variant 1 restarts it): its picture across the card; while
 * [enabled], a tap runs [onLoadFull] (the full media). [eventKind] and [mime] say what it is; the picture is all
 * that shows.
 */
@Composable
fun bindMediaPost(eventKind: String?, media: MediaRef, session: ClientSession, bridge: PlatformBridge, enabled: Boolean, mime: String?, onLoadFull: a4.a) {
    MediaPreview(session, bridge, media, Modifier.fillMaxWidth().clickable(enabled) { onLoadFull.b() }, 1080)
}

@file:JvmName("MediaViewerKt")

package viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.accounttransfer.PagerContent
import app.call.PlatformBridge
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

/**
 * The media viewer: a message's images, GIFs and videos full-screen, swiped through from [start].
 * Its body is the app's viewer content (PagerContent): the pages, the close button and "i / n".
 * A page that zooms in stops the swiping (zoomed); closing calls [onDismiss].
 */
@Composable
fun MediaViewer(bridge: PlatformBridge, session: ClientSession, media: ArrayList<MediaRef>, start: Int, onDismiss: a4.a) {
    val pager = p0.K_2.b(start, { media.size }, currentComposer, 0)
    val zoomed = remember { F0.n0_2.of(mutableStateOf(false)) }
    val body = remember(pager, media, session, bridge, onDismiss) { PagerContent(pager, media, zoomed, session, bridge, onDismiss) }
    Dialog(onDismissRequest = { onDismiss.b() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        body.f(F0.r_2.of(currentComposer), 0)
    }
}

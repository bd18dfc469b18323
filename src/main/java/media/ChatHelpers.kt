@file:JvmName("ChatHelpersKt")

package media

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.call.PlatformBridge
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

/**
 * A media ref's picture (an avatar, a sticker of a pack): fetched from its chunks, decoded at most
 * [maxSize] px and cropped into [modifier]'s bounds. Nothing shows while it loads or when it is
 * no picture.
 */
@Composable
fun MediaPreview(session: ClientSession, bridge: PlatformBridge, media: MediaRef?, modifier: Modifier = Modifier, maxSize: Int = 256) {
    val image by produceState<Y0.f_2?>(null, media, maxSize) {
        value = media?.let { m -> session.fetchMedia(m)?.let { bridge.decodeSampledBitmap(maxSize, it) } }
    }
    image?.let { Image(it.real(), contentDescription = media?.name, modifier = modifier, contentScale = ContentScale.Crop) }
}

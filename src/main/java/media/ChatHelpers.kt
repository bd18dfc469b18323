@file:JvmName("ChatHelpersKt")

package media

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.call.VoicePlayer
import app.chat.ui2.MediaPlaybackJob
import app.i18n.Messages
import app.ui.KlichColors
import app.ui.ThemeKt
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

/**
 * A voice message: its play button and its length (m:ss), on the surface colour. Its bytes are
 * fetched from its chunks into a VoicePlayer (the platform's MediaPlayer), which gives the length;
 * a tap asks MediaPlaybackJob to play it (the bytes through the bridge when no player could be made),
 * or pauses it while it plays. The player is released when the row leaves.
 */
@Composable
fun VoiceMessage(session: ClientSession, bridge: PlatformBridge, media: MediaRef) {
    val colors = F0.c1_2.real(ThemeKt.localColors).current as KlichColors
    val request = remember(media) { F0.d_2.R(false) }
    val started = remember(media) { F0.d_2.R(false) }
    val position = remember(media) { F0.d_2.R(0L) }
    val speed = remember { F0.j0_2(mutableFloatStateOf(1f)) }
    val bytes = remember(media) { F0.d_2.R(null) }
    val voice by produceState<VoicePlayer?>(null, media) {
        bytes.value = session.fetchMedia(media)
        value = (bytes.value as ByteArray?)?.let { runCatching { VoicePlayer(bridge.activity, it, media.mime) }.getOrNull() }
    }
    DisposableEffect(voice) { onDispose { voice?.let { it.player.release(); it.file.delete() } } }
    LaunchedEffect(voice, request.value) { MediaPlaybackJob(voice, bridge, media, bytes, request, started, position, speed, null).combine(this, null) }
    val seconds = (voice?.player?.duration ?: 0) / 1000
    val playing = started.value == true
    Row(
        Modifier.clip(RoundedCornerShape(12.dp)).background(Color(colors.surface.toULong())).clickable(enabled = bytes.value != null) {
            val v = voice
            if (v != null && v.player.isPlaying) {
                v.player.pause()
                started.value = false
            } else request.value = true
        }.padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val icon = if (playing) icons.MaterialIcons.icon("Filled.Pause", "M6,19h4V5H6v14zM14,5v14h4V5h-4z") else O3.B_2.t()
        Icon(icon.real, Messages.localize(if (playing) "Пауза" else "Слушать"), Modifier.size(28.dp), tint = Color(colors.ink.toULong()))
        Text("%d:%02d".format(seconds / 60, seconds % 60), Modifier.padding(start = 8.dp), color = Color(colors.ink.toULong()))
    }
}

@file:JvmName("ChatHelpersKt")

package media

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.call.TextureViewFactory
import app.call.VideoPlayer
import app.call.VoicePlayer
import app.chat.ui2.AudioPlaybackCoroutine
import app.chat.ui2.StateHolders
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
    DisposableEffect(voice) { val v = voice; onDispose { v?.let { it.player.release(); it.file.delete() } } }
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

/**
 * A video note: its round clip (VideoPlayer on its TextureView), its play button and length (m:ss)
 * under it. It plays muted and looping; a tap plays it once with sound from the start, the next one
 * goes back to muted (AudioPlaybackCoroutine: the note in StateHolders.fullHolder is the one playing
 * with sound, until it ends). The player is released when the bubble leaves (TextureViewFactory kind 1).
 */
@Composable
fun VideoNote(session: ClientSession, bridge: PlatformBridge, media: MediaRef) {
    val colors = F0.c1_2.real(ThemeKt.localColors).current as KlichColors
    val player by produceState<VideoPlayer?>(null, media) {
        value = session.fetchMedia(media)?.let { runCatching { VideoPlayer(bridge.activity, it, media.mime) }.getOrNull() }
    }
    val key = media.chunks.firstOrNull().toString()
    val audible = StateHolders.fullHolder.value == key
    val seconds by produceState(0L, player) { player?.let { p -> while (!p.isPrepared) kotlinx.coroutines.delay(50); value = p.duration / 1000 } }
    player?.let { p ->
        DisposableEffect(p) { TextureViewFactory(p, 1).apply(F0.L_2.INSTANCE) as DisposableEffectResult }
        LaunchedEffect(p, audible) { AudioPlaybackCoroutine(p, audible, key, null).invoke(this, null) }
    }
    Column(Modifier.clickable(enabled = player != null) { StateHolders.fullHolder.value = if (audible) null else key }.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(200.dp).clip(CircleShape).background(Color.Black)) {
            player?.renderSurface(F0.r_2.of(currentComposer), R0.q_2.of(Modifier.fillMaxSize()))
        }
        Row(Modifier.padding(top = 4.dp).clip(RoundedCornerShape(12.dp)).background(Color(colors.surface.toULong())).padding(horizontal = 8.dp, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
            val icon = if (audible) icons.MaterialIcons.icon("Filled.Pause", "M6,19h4V5H6v14zM14,5v14h4V5h-4z") else O3.B_2.t()
            Icon(icon.real, Messages.localize(if (audible) "Пауза" else "Слушать"), Modifier.size(20.dp), tint = Color(colors.ink.toULong()))
            Text("%d:%02d".format(seconds / 60, seconds % 60), color = Color(colors.ink.toULong()))
        }
    }
}

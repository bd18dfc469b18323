/*
 * Shows one media item full-size: it loads the item's bytes and shows a spinner until they arrive,
 * then picks a view by media.kind. The state flows one way. The loaded bytes feed the view, and a
 * long-press flag together with the bytes feeds the save effect. A double tap on a picture
 * switches its zoom and reports it through onZoom. A video gets a player that lives only as long
 * as its bytes, is released on dispose, and starts or pauses on each tap.
 */
@file:JvmName("MediaEditors")

package app.chat.editor

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import app.call.PlatformBridge
import app.call.VideoPlayer
import app.functional.Transform
import app.sync.ClientSession
import com.velrotix.klich.common.model.MediaRef

/**
 * One page of the media viewer: the media fetched from its chunks and shown full-size. A picture
 * zooms in and out on a double tap (onZoom tells the viewer, which stops swiping while zoomed), a
 * GIF plays, a video plays muted and pauses on a tap; anything else shows its name. A long press on a
 * picture saves it (the platform's saveMedia).
 */
@Composable
fun mediaEditor(session: ClientSession, bridge: PlatformBridge, media: MediaRef, onZoom: Transform) {
    // produceState restarts when media changes, so each page fetches its own bytes. The value
    // stays null until fetchMedia returns, and that null is what shows the spinner.
    val loaded = produceState<ByteArray?>(null, media) { value = session.fetchMedia(media) }
    val bytes by loaded
    // A long press on a picture saves it (SaveMediaAction, once the bytes are there).
    val save = remember(media) { mutableStateOf(false) }
    // The effect is keyed on both the bytes and the save flag, so it runs again when either
    // changes. SaveMediaAction gets the state holders wrapped by F0.n0_2, not their current
    // values.
    androidx.compose.runtime.LaunchedEffect(bytes, save.value) { app.chat.ui2.SaveMediaAction(bridge, media, F0.n0_2(loaded), F0.n0_2(save), null).m(N3.A_2.a) }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The bytes are copied into a local because the delegated property cannot be smart-cast to
        // non-null in the branches below.
        val data = bytes
        when {
            data == null -> CircularProgressIndicator(color = Color.White)
            media.kind == "gif" -> bridge.AnimatedImage(data, Modifier.fillMaxSize())
            media.kind == "image" -> {
                // The decode is remembered per byte array, so a recomposition after a zoom does
                // not decode again. A null result draws nothing for this page.
                val image = remember(data) { bridge.decodeSampledBitmap(1440, data) }
                // The zoom goes back to 1 when the page's media changes.
                val scale = remember(media) { mutableFloatStateOf(1f) }
                if (image != null) {
                    Image(
                        image.real(),
                        contentDescription = media.name,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.fillMaxSize()
                            .graphicsLayer { scaleX = scale.floatValue; scaleY = scale.floatValue }
                            .pointerInput(media) {
                                detectTapGestures(onLongPress = { save.value = true }, onDoubleTap = {
                                    scale.floatValue = if (scale.floatValue > 1f) 1f else 2.5f
                                    onZoom.apply(scale.floatValue > 1f)
                                })
                            },
                    )
                }
            }
            media.kind == "video" -> {
                val context = bridge.activity
                // If the VideoPlayer constructor throws, runCatching gives null and the page falls
                // back to the name below.
                val player = remember(data) { runCatching { VideoPlayer(context, data, media.mime) }.getOrNull() }
                // playing starts false, so the first tap calls start().
                val playing = remember(player) { mutableStateOf(false) }
                if (player != null) {
                    // This releases the media player when the page leaves composition or when new
                    // bytes create a new player.
                    androidx.compose.runtime.DisposableEffect(player) { onDispose { player.mediaPlayer.release() } }
                    Box(Modifier.fillMaxSize().pointerInput(player) {
                        detectTapGestures(onTap = {
                            if (playing.value) player.mediaPlayer.pause() else player.mediaPlayer.start()
                            playing.value = !playing.value
                        })
                    }) {
                        player.renderSurface(F0.r_2.of(currentComposer), R0.q_2.of(Modifier.fillMaxSize()))
                    }
                } else {
                    Text(media.name, color = Color.White)
                }
            }
            else -> Text(media.name, color = Color.White)
        }
    }
}

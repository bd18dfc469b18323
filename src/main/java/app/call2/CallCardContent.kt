package app.call2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.functional.Producer
import app.i18n.Ru
import app.sync.ClientSession
import app.util.MiscUtilsKt

// The bodies of CallScreen.CallCard and CallScreen.ActionButton (CallScreen.java keeps their restart
// groups), on the real Compose API.

// The buttons' colours, packed as ActionButton takes them.
private val RED = Color(0xFFE5484D).value.toLong()
private val GREEN = Color(0xFF30A46C).value.toLong()
private val GLASS = Color(0x33FFFFFF).value.toLong()
private val WHITE = Color.White.value.toLong()
private val DARK = Color(0xFF101418).value.toLong()

/** The speaker: Material's VolumeUp (the code builds no such icon of its own). */
private val speakerIcon: d1.e_2 by lazy {
    icons.MaterialIcons.icon(
        "Filled.VolumeUp",
        "M3,9v6h4l5,5V4L7,9H3zM16.5,12c0,-1.77 -1.02,-3.29 -2.5,-4.03v8.05c1.48,-0.73 2.5,-2.25 2.5,-4.02zM14,3.23v2.06c2.89,0.86 5,3.54 5,6.71s-2.11,5.85 -5,6.71v2.06c4.01,-0.91 7,-4.49 7,-8.77s-2.99,-7.86 -7,-8.77z",
    )
}

/**
 * The call screen: the peer's name and what the call is doing (the time once it runs), the videos
 * of a video call, and the buttons of the phase (decline and accept while it rings here; mute,
 * speaker, camera, switch and hang up otherwise). Nothing while there is no call.
 */
@Composable
fun CallCardBody(controller: CallController, session: ClientSession) {
    val state = controller.callState.collectAsState().value ?: return
    val name = session.contacts.find(state.peerId)?.let { ClientSession.displayName(it) } ?: state.peerId.take(8)
    // The clock the running time is read from: CallHeartbeat moves it while the call is ACTIVE.
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(state) { CallHeartbeat(state, F0.l0_2(now)).run() }
    val media = controller.networkSession
    Box(Modifier.fillMaxSize().background(Color(DARK.toULong()))) {
        if (media != null && state.video && (state.phase == CallPhase.ACTIVE || state.phase == CallPhase.RECONNECTING)) {
            media.ShowRemoteVideo(Modifier.fillMaxSize())
            if (state.camera) {
                media.ShowLocalVideo(
                    Modifier.align(Alignment.TopEnd).padding(16.dp).size(108.dp, 144.dp).clip(RoundedCornerShape(12.dp)),
                )
            }
        }
        Column(Modifier.fillMaxWidth().padding(top = 72.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(name, color = Color.White, fontSize = 26.sp)
            Spacer(Modifier.height(8.dp))
            Text(statusLine(state, now.longValue), color = Color(0xB3FFFFFF), fontSize = 15.sp)
        }
        Row(
            Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            when (state.phase) {
                CallPhase.INCOMING -> {
                    button(MiscUtilsKt.getCallEnd(), Ru.t("Отклонить"), RED, WHITE, action(controller, 1))
                    button(if (state.video) MiscUtilsKt.getVideocam() else MiscUtilsKt.getMic(), Ru.t("Принять"), GREEN, WHITE, action(controller, 2))
                }
                CallPhase.ENDED -> {}
                else -> {
                    // A toggle that is on (muted, speaker, camera off) shows light.
                    button(MiscUtilsKt.getMic(), Ru.t("Микрофон"), if (state.muted) WHITE else GLASS, if (state.muted) DARK else WHITE, action(controller, 3))
                    button(speakerIcon, Ru.t("Динамик"), if (state.speaker) WHITE else GLASS, if (state.speaker) DARK else WHITE, action(controller, 4))
                    if (state.video) {
                        button(MiscUtilsKt.getVideocam(), Ru.t("Камера"), if (state.camera) GLASS else WHITE, if (state.camera) WHITE else DARK, action(controller, 5))
                        button(z.c_2.p(), Ru.t("Сменить"), GLASS, WHITE, action(controller, 6))
                    }
                    button(MiscUtilsKt.getCallEnd(), Ru.t("Завершить"), RED, WHITE, action(controller, 0))
                }
            }
        }
    }
}

/** CallControlActions' kind [kind] on [controller] (0 hang up, 1 decline, 2 accept, 3 mute, 4 speaker,
 *  5 camera, 6 switch camera). */
@Composable
private fun action(controller: CallController, kind: Int): Producer = remember(controller, kind) { CallControlActions(controller, kind) }

@Composable
private fun button(icon: d1.e_2, title: String, background: Long, contentColor: Long, onClick: Producer) {
    CallScreen.ActionButton(icon, title, background, contentColor, 64f, onClick, F0.r_2.of(currentComposer), 0, 0)
}

/** What the call is doing, under the name: the running time once it is ACTIVE. */
private fun statusLine(state: CallState, now: Long): String = when (state.phase) {
    CallPhase.CALLING -> Ru.t(if (state.ringing) "Идёт вызов…" else "Звоним…")
    CallPhase.INCOMING -> Ru.t(if (state.video) "Входящий видеозвонок" else "Входящий звонок")
    CallPhase.CONNECTING -> Ru.t("Соединение…")
    CallPhase.RECONNECTING -> Ru.t("Переподключение…")
    CallPhase.ENDED -> state.endText ?: Ru.t("Звонок завершён")
    CallPhase.ACTIVE -> {
        val seconds = if (state.startedAt > 0) ((now - state.startedAt) / 1000).coerceAtLeast(0) else 0
        val time = String.format("%d:%02d", seconds / 60, seconds % 60)
        when (state.route) {
            "relay" -> Ru.m("{0} · {1}", time, Ru.t("через узел"))
            "direct" -> Ru.m("{0} · {1}", time, Ru.t("напрямую"))
            else -> time
        }
    }
}

/** One round button of [size] dp, its icon in [contentColor] on [background], its [title] under it. */
@Composable
fun ActionButtonBody(icon: Any?, title: String, background: Long, contentColor: Long, size: Float, onClick: Producer) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier.size(size.dp).clip(CircleShape).background(Color(background.toULong())).clickable { onClick.produce() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(F0.d_2.unwrap(icon) as ImageVector, contentDescription = title, tint = Color(contentColor.toULong()), modifier = Modifier.size((size * 0.42f).dp))
        }
        Spacer(Modifier.height(6.dp))
        Text(title, color = Color.White, fontSize = 12.sp)
    }
}

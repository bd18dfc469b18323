package app.call

import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.functional.Transform
import app.sync.UiActionLambda
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The video-note recorder, which the chat's FetchLambda kind 1 opens where the device has a camera: a
 * dialog holding CallScreen. It asks for the camera and the microphone (CameraAudioPermissionRequest;
 * without the camera it closes, UiActionLambda kind 2), binds the camera (CameraUseCaseRoutine: the
 * video capture, the front camera after the switch button), counts the recording's time and closes
 * it after a minute (CacheTrimRoutine). A recorded note goes to [onSend] and the recorder closes;
 * cancel (VoiceTask kind 0) and leaving (UiActionLambda kind 3) drop what is being recorded.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VideoNoteRecorder(bridge: PlatformBridge, onSend: Transform, onClose: Transform) {
    val context = bridge.activity
    val lifecycleOwner = LocalLifecycleOwner.current
    val cameraOk = remember { F0.d_2.R(false) }
    val cancelled = remember { AtomicBoolean(false) }
    val recording = remember { F0.d_2.R(null) }
    val handsFree = remember { F0.d_2.R(false) }
    val startedAt = remember { F0.l0_2(mutableLongStateOf(0L)) }
    val now = remember { F0.l0_2(mutableLongStateOf(0L)) }
    val front = remember { F0.d_2.R(false) }
    val preview = remember { PreviewView(context) }
    val capture = remember { VideoCapture.withOutput(Recorder.Builder().build()) }
    val close = remember { a4.c_2 { onClose.apply(null) } }
    val cancel = remember { VoiceTask(0, recording, cancelled, close) }
    val sent = remember { Transform { note -> onSend.apply(note).also { onClose.apply(null) } } }
    LaunchedEffect(Unit) { coroutines.Coroutines.launch(this, null, null, CameraAudioPermissionRequest(bridge, close, cameraOk, null), 3) }
    if (cameraOk.value == true) {
        LaunchedEffect(front.value) { CameraUseCaseRoutine(context, lifecycleOwner, preview, capture, front as MutableState<Boolean>).run() }
    }
    val active = recording.value
    LaunchedEffect(active) { CacheTrimRoutine(startedAt, recording as MutableState<FusionCallScope?>, now).run() }
    DisposableEffect(Unit) { UiActionLambda(cancelled, recording, context, 3).apply(F0.L_2.INSTANCE) as DisposableEffectResult }
    Dialog(onDismissRequest = { cancel.b() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color(0xF0101010)), contentAlignment = Alignment.Center) {
            val millis = if (active != null) maxOf(0L, now.longValue - startedAt.longValue) else 0L
            CallScreen(active != null, millis / 60_000f, preview, millis / 1000, handsFree, cancel, cancelled, context, capture, sent, recording, startedAt, front)
                .combine(F0.r_2.of(currentComposer), 0)
        }
    }
}

/*
 * Connects pointer input to video recording. It builds one `RecordingStarter` from its shared
 * state and hands every press that `detectTapGestures` reports to that starter.
 */
package app.call

import android.content.Context
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.functional.Transform
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class RecordingStateCollector(
    public val recordingState: MutableState<Recording?>,
    public val startPending: AtomicBoolean,
    public val context: Context,
    public val recorderProvider: VideoCapture<Recorder>,
    public val timestampStore: MutableLongState,
    public val listener: Transform,
    public val stopRequested: MutableState<Boolean>,
) {

    public suspend fun collect(scope: PointerInputScope) {
        // One starter serves every press in this gesture loop, so its start time carries from one
        // press to the next.
        val starter = RecordingStarter(
            recordingEvent = recordingState,
            startPending = startPending,
            context = context,
            recorderProvider = recorderProvider,
            timestampStore = timestampStore,
            listener = listener,
            stopRequested = stopRequested,
        )
        // Suspends for as long as the pointer-input coroutine runs; each press calls `start` with
        // the press scope as `this`.
        scope.detectTapGestures(onPress = { starter.start(this) })
    }
}

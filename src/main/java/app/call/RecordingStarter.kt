/*
 * Drives a CameraX video recording from one press of a press gesture. If `recordingEvent` already
 * holds a recording, the press waits for release, closes that recording and returns. Otherwise it
 * creates a cache file, prepares and starts a recording, and publishes it in `recordingEvent`. It
 * then waits for release and decides by press length whether to close the recording or only set
 * `stopRequested`. `recordingEvent`, `startPending`, `timestampStore` and `stopRequested` are
 * shared with the caller and handed to `RecordingCallback`.
 */
package app.call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.functional.Transform
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class RecordingStarter(
    public val recordingEvent: MutableState<Recording?>,
    public val startPending: AtomicBoolean,
    public val context: Context,
    public val recorderProvider: VideoCapture<Recorder>,
    public val timestampStore: MutableLongState,
    public val listener: Transform,
    public val stopRequested: MutableState<Boolean>,
) {

    /**
     * Set at each new start and read after release to measure how long the press lasted.
     */
    private var startTimeMillis: Long = 0L

    public suspend fun start(recordingState: PressGestureScope) {
        // A press while a recording exists only ends it, and the early return keeps a second
        // recording from starting.
        if (recordingEvent.value != null) {
            recordingState.tryAwaitRelease()
            recordingEvent.value?.close()
            return
        }

        // Taken before setup, so the elapsed time checked at the end also counts the time spent
        // preparing the recording.
        startTimeMillis = System.currentTimeMillis()
        if (recordingEvent.value == null) {
            startPending.set(false)
            // The current time in the name gives each recording its own file under the cache's
            // `shared` folder.
            val file = File(context.cacheDir, "shared/video-${System.currentTimeMillis()}.mp4")
            // Creates the `shared` folder so the output file's parent exists.
            file.parentFile?.mkdirs()
            timestampStore.longValue = System.currentTimeMillis()

            val recorder = recorderProvider.output
            val options = FileOutputOptions.Builder(file).build()

            val pendingRecording = recorder.prepareRecording(context, options)
            // Audio is added only when RECORD_AUDIO is granted; otherwise the recording has video
            // only.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                pendingRecording.withAudioEnabled()
            }

            // Recording events go to `RecordingCallback` on the main thread.
            val recording = pendingRecording.start(
                ContextCompat.getMainExecutor(context),
                RecordingCallback(startPending, file, listener, recordingEvent as app.runtime.MutableState, stopRequested as app.runtime.MutableState, timestampStore as app.runtime.ClockState),
            )
            // Storing the recording makes the next press take the close branch at the top.
            recordingEvent.value = recording
        }

        // The result of `tryAwaitRelease` is ignored, so a cancelled press is timed the same way
        // as a normal release.
        recordingState.tryAwaitRelease()

        // A press shorter than 350 ms flags stopRequested instead of closing the recording.
        val elapsedMillis = System.currentTimeMillis() - startTimeMillis
        // For example, a 200 ms press sets `stopRequested` and leaves the recording running, while
        // an 800 ms press closes it here.
        if (elapsedMillis >= 350L) {
            recordingEvent.value?.close()
        } else {
            stopRequested.value = true
        }
    }
}

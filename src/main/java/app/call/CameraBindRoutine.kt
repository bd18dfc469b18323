/*
 * Sets up back-camera capture for frame analysis. It fetches the process camera provider off the
 * main thread, builds a preview shown in previewView and an analysis use case that feeds frames to
 * a FrameAnalyzer on executor, then rebinds both to lifecycleOwner. The analyzer receives the
 * caller's scope, bindingInProgress, feedback and onResult, so results travel back through those.
 * The run ends with the bound camera in camera, or null there plus a message in errorState.
 */
package app.call

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.i18n.Messages

/**
 * Binds the preview and image-analysis use cases to the back camera. A bind failure
 * is reported through [errorState] and leaves [camera] empty.
 */
class CameraBindRoutine(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    private val executor: ExecutorService,
    private val bindingInProgress: AtomicBoolean,
    private val feedback: AnalysisFeedback,
    private val onResult: (String) -> Unit,
    private val camera: MutableState<Camera?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun run(scope: CoroutineScope) {
        // getInstance returns a future, and the blocking get runs on Dispatchers.IO so the wait
        // stays off the caller's thread.
        val provider = withContext(Dispatchers.IO) {
            ProcessCameraProvider.getInstance(context).get()
        }

        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(previewView.surfaceProvider)
        }
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so analysis works
        // on the newest frame instead of a queue.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build().apply {
                setAnalyzer(
                    executor,
                    FrameAnalyzer(bindingInProgress, scope, createFrameDecoder(), context, feedback, onResult),
                )
            }

        // Clears use cases bound by an earlier run, so only these two remain bound afterwards.
        provider.unbindAll()
        val boundCamera = runCatching {
            provider.bindToLifecycle(
                lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageAnalysis,
            )
        }.getOrElse {
            // A failed bind still writes camera below, as null, so observers see that no camera is
            // bound.
            errorState.value = Messages.localized("Камера недоступна — попробуйте картинку из галереи")
            null
        }
        camera.value = boundCamera
    }
}

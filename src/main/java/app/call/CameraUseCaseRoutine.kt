/*
 * Binds a camera preview and a caller-supplied analysis use case to a lifecycle, cropped to one
 * square view port. The provider is fetched on the IO dispatcher and the view port follows the
 * display rotation of previewView. The whole group is bound first; if that throws, the same two
 * use cases are bound directly without the view port. When torchState is true the front camera is
 * chosen, otherwise the back camera.
 */
package app.call

import android.content.Context
import android.util.Rational
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Binds the preview and [imageAnalysis] use cases as one group with a square view port,
 * falling back to binding them without the group when that fails.
 */
class CameraUseCaseRoutine(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    private val imageAnalysis: UseCase,
    private val torchState: MutableState<Boolean>,
) {
    suspend fun run() {
        val provider = withContext(Dispatchers.IO) {
            ProcessCameraProvider.getInstance(context).get()
        }
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        // Falls back to ROTATION_0 when the view is not yet attached to a display.
        val rotation = previewView.display?.rotation ?: Surface.ROTATION_0
        val viewPort = ViewPort.Builder(Rational(1, 1), rotation).build()
        val group = UseCaseGroup.Builder()
            .setViewPort(viewPort)
            .addUseCase(preview)
            .addUseCase(imageAnalysis)
            .build()
        provider.unbindAll()
        val bound = runCatching {
            val cameraSelector = if (torchState.value) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            provider.bindToLifecycle(lifecycleOwner, cameraSelector, group)
        }
        // A failure of this second bind is swallowed as well, which leaves nothing bound because
        // unbindAll already ran.
        if (bound.isFailure) {
            runCatching {
                val cameraSelector = if (torchState.value) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                provider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis)
            }
        }
    }
}

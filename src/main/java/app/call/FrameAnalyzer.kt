package app.call

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The QR scanner's analyzer (CameraBindRoutine): each camera frame is decoded; the first code found
 * is felt ([feedback]) and handed to [onResult] on the main thread, as QrDecodeAction does a
 * picture's. [handled] keeps the later frames' codes from being delivered too.
 */
class FrameAnalyzer(
    private val handled: AtomicBoolean,
    private val scope: CoroutineScope,
    private val decode: (Bitmap) -> String?,
    private val context: Context,
    private val feedback: AnalysisFeedback,
    private val onResult: (String) -> Unit,
) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        val text = image.use { if (handled.get()) null else decode(it.toBitmap()) } ?: return
        if (handled.compareAndSet(false, true)) {
            scope.launch(ContextCompat.getMainExecutor(context).asCoroutineDispatcher()) {
                // 0 is HapticFeedbackType.LongPress.
                feedback.a(0)
                onResult(text)
            }
        }
    }
}

/** A camera frame's QR code (zxing), or null when it shows none. */
fun createFrameDecoder(): (Bitmap) -> String? = { frame ->
    val pixels = IntArray(frame.width * frame.height)
    frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
    val source = com.google.zxing.RGBLuminanceSource(frame.width, frame.height, pixels)
    val hints = mapOf(
        com.google.zxing.DecodeHintType.POSSIBLE_FORMATS to listOf(com.google.zxing.BarcodeFormat.QR_CODE),
        com.google.zxing.DecodeHintType.TRY_HARDER to true,
        com.google.zxing.DecodeHintType.CHARACTER_SET to "UTF-8",
    )
    try {
        com.google.zxing.MultiFormatReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source)), hints).text
    } catch (e: com.google.zxing.ReaderException) {
        null
    }
}

// Kotlin bridge for the image stand-ins (ui.graphics.ColorScheme and its subclasses): the code holds Android
// bitmaps (the library's Android ImageBitmap); the desktop library draws Skia-backed ImageBitmaps, so the pixels are
// handed over once.
@file:JvmName("Images")

package Y0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo

/** An ImageBitmap with the given unpremultiplied ARGB pixels (row by row, as android.graphics.Bitmap.getPixels). */
fun fromArgb(width: Int, height: Int, argb: IntArray): ImageBitmap {
    val bytes = ByteArray(argb.size * 4)
    for (i in argb.indices) {
        val p = argb[i]
        bytes[i * 4] = (p and 0xFF).toByte()
        bytes[i * 4 + 1] = (p shr 8 and 0xFF).toByte()
        bytes[i * 4 + 2] = (p shr 16 and 0xFF).toByte()
        bytes[i * 4 + 3] = (p ushr 24).toByte()
    }
    val bitmap = Bitmap()
    bitmap.allocPixels(ImageInfo(width, height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL))
    bitmap.installPixels(bytes)
    return bitmap.asComposeImageBitmap()
}

fun create(width: Int, height: Int): ImageBitmap = ImageBitmap(width, height)

fun canvas(image: ImageBitmap): Canvas = Canvas(image)

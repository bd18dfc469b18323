// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter under its shrunk name (Kotlin: Painter's members
// have mangled names): a real Painter that draws through a real BitmapPainter of the image. The image is a real
// ImageBitmap, a wrapper that F0.d_2.unwrap turns into one, or an Android one (ColorScheme.real).
package c1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

class a(image: Any) : Painter() {
    val real = BitmapPainter(ui.graphics.ColorScheme.real(F0.d_2.unwrap(image)))
    private var alpha = 1.0f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size
        get() = real.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        with(real) { draw(size, alpha, colorFilter) }
    }
}

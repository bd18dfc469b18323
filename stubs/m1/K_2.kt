// Stand-in for androidx.compose.ui.layout.ContentScale under its shrunk name: one wrapper around a real content
// scale, which is every name the code gives one (measure.ContentScale is its interface). It is a real ContentScale
// too, handing computeScaleFactor on.
package m1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor

class K_2 private constructor(@JvmField val real: ContentScale) : ContentScale, measure.ContentScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor = real.computeScaleFactor(srcSize, dstSize)

    override fun equals(other: Any?): Boolean = other is K_2 && other.real == real || other == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The wrapper for a real content scale (or the wrapper itself). */
        @JvmStatic
        fun of(scale: Any?): K_2? = if (scale == null || scale is K_2) scale as K_2? else K_2(scale as ContentScale)
    }
}

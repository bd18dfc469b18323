// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its shrunk name: one
// wrapper around a real arrangement of either kind, which is every name the code gives an arrangement (l0.b_2
// Arrangement.Horizontal, l0.d_2 Arrangement.Vertical and the made-up names are its interfaces). It is a real
// arrangement of both kinds, handing each call on to the one it wraps; stand-ins hand real(...) on to real API.
package l0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class g_2 private constructor(@JvmField val real: Any) : Arrangement.HorizontalOrVertical, b_2, d_2,
    layout.VerticalArrangement, layout.HorizontalArrangement {

    override val spacing: Dp
        get() = if (real is Arrangement.Horizontal) real.spacing else (real as Arrangement.Vertical).spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(real as Arrangement.Horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(real as Arrangement.Vertical) { arrange(totalSize, sizes, outPositions) }

    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real || other == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** The wrapper for a real arrangement (or the wrapper itself). */
        @JvmStatic
        fun of(arrangement: Any?): g_2? = if (arrangement == null || arrangement is g_2) arrangement as g_2? else g_2(arrangement)

        /** The real arrangement behind one the code holds. */
        @JvmStatic
        fun real(arrangement: Any?): Any? = if (arrangement is g_2) arrangement.real else arrangement
    }
}

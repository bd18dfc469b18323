// Stand-in for androidx.compose.ui.Alignment under its shrunk name (BiasAlignment and its Horizontal and Vertical
// kinds too): one wrapper around a real alignment of any kind, which is every name the code gives an alignment
// (R0.g_2 Alignment.Horizontal, R0.h_2 Alignment.Vertical and the made-up names are its interfaces). It is a real
// alignment of each kind, handing each call on to the one it wraps; stand-ins hand real(...) on to real API.
package R0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class i_2 private constructor(@JvmField val real: Any) : Alignment, Alignment.Horizontal, Alignment.Vertical, g_2, h_2,
    ui.VerticalAlignment, ui.HorizontalAlignment, ui.BoxAlignment, ui.VerticalAlign, modifiers.HorizontalAlignment,
    modifiers.BiasAlignment2D, modifiers.ColumnAlignment, modifiers.ItemAlignment, modifiers.Alignment, modifiers.HandleAlignment,
    app.modifier.VerticalAlign, app.ui.core.AxisAlignment, app.ui.BoxAlignment {

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        (real as Alignment).align(size, space, layoutDirection)

    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        (real as Alignment.Horizontal).align(size, space, layoutDirection)

    override fun align(size: Int, space: Int): Int = (real as Alignment.Vertical).align(size, space)

    override fun equals(other: Any?): Boolean = other is i_2 && other.real == real || other == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** The wrapper for a real alignment (or the wrapper itself). */
        @JvmStatic
        fun of(alignment: Any?): i_2? = if (alignment == null || alignment is i_2) alignment as i_2? else i_2(alignment)

        /** The real alignment behind one the code holds. */
        @JvmStatic
        fun real(alignment: Any?): Any? = if (alignment is i_2) alignment.real else alignment
    }
}

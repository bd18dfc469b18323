// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its shrunk name: THE shape wrapper, one
// wrapper around a real shape, which is every name the code gives a shape (the made-up names are its interfaces;
// graphics.GraphicsShapes, the graphics family's name, is its subclass). It is a real Shape too, handing
// createOutline on to the one it wraps; real() is the library's Shape.
package s0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

open class d_2 protected constructor(@JvmField val real: Shape) : Shape, shape.RoundedCornerShape, shapes.RoundedCornerShape,
    foundationshape.RectangleShape, draw.Shape, app.geometry.OutlineShape, geometry.OutlineShape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        real.createOutline(size, layoutDirection, density)

    override fun real(): Shape = real

    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real || other == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** The wrapper for a real shape (or the wrapper itself). */
        @JvmStatic
        fun of(shape: Any?): d_2? = if (shape == null || shape is d_2) shape as d_2? else d_2(shape as Shape)
    }
}

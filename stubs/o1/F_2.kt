// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope under its shrunk name: wraps the real ContentDrawScope a
// draw node is given, and is one (each call is handed on to it). a() is drawContent(); the field a is the draw scope
// itself (a.c() its size); C is Dp.toPx. In Kotlin because the draw scope's members have mangled names.
package o1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class F_2(@JvmField val real: ContentDrawScope) : ContentDrawScope by real {
    @JvmField
    val a: F_2 = this

    fun a() = real.drawContent()

    /** The size, packed. */
    fun c(): Long = real.size.packedValue

    fun C(dp: Float): Float = with(real) { dp.dp.toPx() }
}

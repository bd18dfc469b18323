// Part of the stand-in for e0.a (the shrinker's outlines): the end of DrawScope.withTransform, in Kotlin because
// the draw context's size is a value class.
@file:JvmName("DrawOutlines")

package e0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Restores the canvas and puts back the size saved before the transform. */
fun restoreTransform(drawContext: Any, savedSize: Long) {
    val context = (drawContext as? persistence.ChainPersistence)?.real ?: drawContext as DrawContext
    context.canvas.restore()
    context.size = Size(savedSize)
}

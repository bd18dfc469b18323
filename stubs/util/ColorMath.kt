// Stand-in for Compose's Color.modulate(alpha) (androidx.compose.ui.text.style, internal there) under a made-up name:
// a NaN or full alpha keeps the colour, any other scales its alpha, with the real Color.copy.
@file:JvmName("ColorMath")

package util

import androidx.compose.ui.graphics.Color

fun modulateAlpha(alpha: Float, color: Long): Long {
    val c = Color(color.toULong())
    return if (alpha.isNaN() || alpha >= 1f) color else c.copy(alpha = c.alpha * alpha).value.toLong()
}

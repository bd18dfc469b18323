// Part of the stand-in for app.compose.ComposeHelpers: Modifier.border with a width and a colour, in Kotlin because
// the real function's name is mangled (Dp and Color are value classes).
@file:JvmName("ComposeBridge")

package app.compose

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)

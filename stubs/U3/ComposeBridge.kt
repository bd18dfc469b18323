// Kotlin calls for the mangled Compose names U3.b_2 hands on to (Dp and Color are value classes).
@file:JvmName("ComposeBridge")

package U3

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Modifier.border(width, color, shape)
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

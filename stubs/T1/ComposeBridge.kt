// Kotlin calls for the mangled Compose names T1.g_2 hands on to (Dp and Color are value classes).
@file:JvmName("ComposeBridge")

package T1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Modifier.shadow(elevation, shape, clip = elevation > 0, ambientColor, spotColor)
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(elevation.dp, shape, elevation > 0f, Color(ambientColor.toULong()), Color(spotColor.toULong()))

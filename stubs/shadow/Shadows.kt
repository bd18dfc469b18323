// Kotlin bridge for shadow.Shadows: Modifier.shadow takes value classes Java cannot pass by name.
@file:JvmName("ShadowBridge")

package shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@JvmName("shadow")
fun shadow(modifier: Modifier, elevation: Dp, shape: Shape, clip: Boolean?, ambientColor: Color, spotColor: Color): Modifier =
    modifier.shadow(elevation, shape, clip ?: (elevation > 0.dp), ambientColor, spotColor)

private val Int.dp: Dp get() = Dp(toFloat())

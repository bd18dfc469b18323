// Kotlin bridge for the colour, brush and shape stand-ins (Y0.*, ui.graphics.*, graphics.*): Color is a value class
// the decompiled code holds as a long; its members and the Brush/Shape factories have names Java cannot call.
@file:JvmName("Colors")

package Y0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.graphicsLayer

@JvmName("black") fun black(): Color = Color.Black
@JvmName("white") fun white(): Color = Color.White
@JvmName("transparent") fun transparent(): Color = Color.Transparent
@JvmName("unspecified") fun unspecified(): Color = Color.Unspecified

@JvmName("copyAlpha") fun copyAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
@JvmName("equal") fun equal(a: Color, b: Color): Boolean = a == b
@JvmName("string") fun string(color: Color): String = color.toString()
@JvmName("argb") fun argb(color: Color): Int = color.toArgb()
@JvmName("lerp") fun lerpColor(start: Color, stop: Color, fraction: Float): Color = lerp(start, stop, fraction)
@JvmName("alpha") fun alpha(color: Color): Float = color.alpha

@JvmName("solid") fun solid(color: Color): SolidColor = SolidColor(color)
@JvmName("solidValue") fun solidValue(brush: SolidColor): Color = brush.value

fun rectangle(): Shape = RectangleShape

fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

@JvmName("sweepGradient")
fun sweepGradient(center: Offset, colors: List<Color>, stops: List<Float>): Brush =
    Brush.sweepGradient(*stops.zip(colors).toTypedArray(), center = center)

@JvmName("box") fun box(color: Color): Any = color
@JvmName("unbox") fun unbox(boxed: Any): Color = boxed as Color

@JvmName("createShader")
fun createShader(brush: Brush, size: androidx.compose.ui.geometry.Size): Any =
    (brush as androidx.compose.ui.graphics.ShaderBrush).createShader(size)

@JvmName("shadowNone") fun shadowNone(): androidx.compose.ui.graphics.Shadow = androidx.compose.ui.graphics.Shadow.None
@JvmName("shadowColor") fun shadowColor(s: androidx.compose.ui.graphics.Shadow): Color = s.color
@JvmName("shadowOffset") fun shadowOffset(s: androidx.compose.ui.graphics.Shadow): Offset = s.offset
@JvmName("shadow")
fun shadow(color: Color, offset: Offset, blurRadius: Float): androidx.compose.ui.graphics.Shadow =
    androidx.compose.ui.graphics.Shadow(color, offset, blurRadius)

@JvmName("layerSize")
fun layerSize(scope: androidx.compose.ui.graphics.GraphicsLayerScope): androidx.compose.ui.geometry.Size = scope.size

/** graphicsLayer(shape = shape, clip = clip); a null shape is the default (RectangleShape). */
fun layer(modifier: androidx.compose.ui.Modifier, shape: Shape?, clip: Boolean): androidx.compose.ui.Modifier =
    modifier.graphicsLayer(shape = shape ?: RectangleShape, clip = clip)

@JvmName("setBlur")
fun setBlur(scope: androidx.compose.ui.graphics.GraphicsLayerScope, radiusX: androidx.compose.ui.unit.Dp,
    radiusY: androidx.compose.ui.unit.Dp, tileMode: androidx.compose.ui.graphics.TileMode, clip: Boolean) {
    with(scope) {
        // Unlike the library's Modifier.blur, which leaves renderEffect null unless both radii in
        // pixels are above zero, this installs a BlurEffect for any radius, zero included.
        renderEffect = androidx.compose.ui.graphics.BlurEffect(radiusX.toPx(), radiusY.toPx(), tileMode)
        // The shape is always RectangleShape, whereas Modifier.blur takes the shape of its edge
        // treatment, so a clip set here only ever follows the layer's rectangular bounds.
        shape = RectangleShape
        this.clip = clip
    }
}

// Kotlin bridge for the drawing stand-ins (a1.*, drawing.*, drawscope.*, app.draw.*): DrawScope's draw calls,
// Stroke and the drawing value classes, whose names Java cannot call. Value-class parameters arrive as the
// primitives the decompiled code holds (colours, offsets and sizes as longs; caps, joins and blend modes as ints).
@file:JvmName("Draw")

package a1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

fun fill(): DrawStyle = Fill

/**
 * No PathEffect can be passed, so the Stroke keeps the library's default of none and dashed or
 * other patterned strokes cannot be built through this bridge.
 */
@JvmName("stroke")
fun stroke(width: Float, miter: Float, cap: StrokeCap, join: StrokeJoin): Stroke =
    Stroke(width = width, miter = miter, cap = cap, join = join)

fun defaultMiter(): Float = Stroke.DefaultMiter

@JvmName("defaultCap")
fun defaultCap(): StrokeCap = Stroke.DefaultCap

@JvmName("defaultJoin")
fun defaultJoin(): StrokeJoin = Stroke.DefaultJoin

@JvmName("strokeCap")
fun strokeCap(stroke: Stroke): StrokeCap = stroke.cap

@JvmName("strokeJoin")
fun strokeJoin(stroke: Stroke): StrokeJoin = stroke.join

@JvmName("defaultBlendMode")
fun defaultBlendMode(): BlendMode = DrawScope.DefaultBlendMode

@JvmName("clearBlendMode")
fun clearBlendMode(): BlendMode = BlendMode.Clear

@JvmName("defaultFilterQuality")
fun defaultFilterQuality(): FilterQuality = DrawScope.DefaultFilterQuality

fun hairlineWidth(): Float = Stroke.HairlineWidth

fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { androidx.compose.ui.unit.Dp(dp).toPx() }

@JvmName("size")
fun size(scope: DrawScope): Size = scope.size

@JvmName("center")
fun center(scope: DrawScope): Offset = scope.center

/** The size drawRect/drawArc/drawRoundRect take by default: the rest of the scope past topLeft. */
@JvmName("sizeFrom")
fun sizeFrom(scope: DrawScope, topLeft: Offset): Size =
    Size(scope.size.width - topLeft.x, scope.size.height - topLeft.y)

@JvmName("drawRect")
fun drawRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle,
    colorFilter: ColorFilter?, blendMode: BlendMode) =
    scope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)

@JvmName("drawRoundRect")
fun drawRoundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius,
    style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
    scope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode)

@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle,
    colorFilter: ColorFilter?, blendMode: BlendMode) =
    scope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)

@JvmName("drawCircleBrush")
fun drawCircleBrush(scope: DrawScope, brush: Brush, radius: Float, center: Offset, alpha: Float, style: DrawStyle,
    colorFilter: ColorFilter?, blendMode: BlendMode) =
    scope.drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode)

/**
 * The pathEffect argument of DrawScope.drawLine is fixed at null here, so every line drawn through
 * this bridge is solid.
 */
@JvmName("drawLine")
fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap,
    alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
    scope.drawLine(color, start, end, strokeWidth, cap, null, alpha, colorFilter, blendMode)

@JvmName("drawArc")
fun drawArc(scope: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset,
    size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
    scope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode)

@JvmName("drawPath")
fun drawPath(scope: DrawScope, path: Path, color: Color, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?,
    blendMode: BlendMode) = scope.drawPath(path, color, alpha, style, colorFilter, blendMode)

@JvmName("drawImage")
fun drawImage(scope: DrawScope, image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset,
    dstSize: IntSize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode,
    filterQuality: FilterQuality) =
    scope.drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality)

@JvmName("imageSize")
fun imageSize(image: ImageBitmap): IntSize = IntSize(image.width, image.height)

@JvmName("rotate")
fun rotate(transform: DrawTransform, degrees: Float, pivot: Offset) = transform.rotate(degrees, pivot)

@JvmName("scale")
fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Offset) =
    transform.scale(scaleX, scaleY, pivot)

fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float) =
    transform.clipRect(left, top, right, bottom)

@JvmName("drawSize")
fun drawSize(scope: DrawScope): Size = scope.drawContext.size

fun saveLayer(canvas: Canvas, rect: androidx.compose.ui.geometry.Rect, paint: Paint) = canvas.saveLayer(rect, paint)

/** Canvas.clipRect(left, top, right, bottom, clipOp): 0 is ClipOp.Difference, 1 ClipOp.Intersect. */
@JvmName("canvasClipRect")
fun canvasClipRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    canvas.clipRect(left, top, right, bottom, if (clipOp == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)

fun paint(): Paint = Paint()

@JvmName("setDrawSize")
fun setDrawSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Size) {
    context.size = size
}

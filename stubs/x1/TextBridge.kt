// Kotlin side of the text stand-ins (x1, C1, D1, J1, richtext, text, ...): the real members Java can't call
// (value-class parameters and returns mangle their names), each handed on to the real API. A value class
// parameter takes the raw value Java holds; a nullable value-class return gives the real box.
@file:JvmName("TextBridge")

package x1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

@JvmName("fontStyle")
fun fontStyle(value: Int): FontStyle? = FontStyle(value)

@JvmName("textAlign")
fun textAlign(align: TextAlign): TextAlign? = align

@JvmName("resourceFont")
fun resourceFont(resId: Int, weight: FontWeight, style: FontStyle, loadingStrategy: FontLoadingStrategy,
    variationSettings: FontVariation.Settings): Font = Font(resId, weight, style, loadingStrategy, variationSettings)

/**
 * TextStyle.copy as the shrunk copy keeps it: a set bit of mask (bit i = the real copy's i-th parameter) keeps the
 * style's own value, as the real copy's default does.
 */
@JvmName("copy")
fun copy(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign,
    lineHeight: TextUnit, mask: Int): TextStyle {
    // Only nine of the real copy's parameters are offered here. Font synthesis, font feature
    // settings, baseline shift, geometric transform, locale list, background, shadow, text
    // direction and the other paragraph settings always keep the style's own values, where the
    // real TextStyle.copy lets callers change them.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) color else style.color,
        fontSize = if (given(1)) fontSize else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontStyle = if (given(3)) fontStyle else style.fontStyle,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        letterSpacing = if (given(7)) letterSpacing else style.letterSpacing,
        textDecoration = if (given(12)) textDecoration else style.textDecoration,
        textAlign = if (given(15)) textAlign else style.textAlign,
        lineHeight = if (given(17)) lineHeight else style.lineHeight,
    )
}

/** The TextStyle constructor with the same parameters and mask: the default style with the given values. */
@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit,
    textAlign: TextAlign, lineHeight: TextUnit, mask: Int): TextStyle =
    copy(TextStyle(), color, fontSize, fontWeight, null, fontFamily, letterSpacing, null, textAlign, lineHeight, mask or (1 shl 3) or (1 shl 12))

/**
 * The SpanStyle constructor as the shrunk one keeps it: a set bit of mask (bit i = the i-th parameter) takes the
 * constructor's default, which is the default style's own value.
 */
@JvmName("spanStyle")
fun spanStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color, textDecoration: TextDecoration?,
    shadow: Shadow?, mask: Int): SpanStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // Unlike the real SpanStyle constructor, this one takes no platform style and no draw style,
    // so both always keep the values of a default SpanStyle.
    val base = SpanStyle()
    return base.copy(
        color = if (given(0)) color else base.color,
        fontSize = if (given(1)) fontSize else base.fontSize,
        fontWeight = if (given(2)) fontWeight else base.fontWeight,
        fontStyle = if (given(3)) fontStyle else base.fontStyle,
        fontSynthesis = if (given(4)) fontSynthesis else base.fontSynthesis,
        fontFamily = if (given(5)) fontFamily else base.fontFamily,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else base.fontFeatureSettings,
        letterSpacing = if (given(7)) letterSpacing else base.letterSpacing,
        baselineShift = if (given(8)) baselineShift else base.baselineShift,
        textGeometricTransform = if (given(9)) textGeometricTransform else base.textGeometricTransform,
        localeList = if (given(10)) localeList else base.localeList,
        background = if (given(11)) background else base.background,
        textDecoration = if (given(12)) textDecoration else base.textDecoration,
        shadow = if (given(13)) shadow else base.shadow,
    )
}

@JvmName("color")
fun color(style: TextStyle): Color = style.color

@JvmName("fontSize")
fun fontSize(style: SpanStyle): TextUnit = style.fontSize

@JvmName("lineHeight")
fun lineHeight(style: ParagraphStyle): TextUnit = style.lineHeight

@JvmName("textUnitValue")
fun textUnitValue(unit: TextUnit): Float = unit.value

@JvmName("rangeMin")
fun rangeMin(range: TextRange): Int = range.min

@JvmName("rangeMax")
fun rangeMax(range: TextRange): Int = range.max

@JvmName("selection")
fun selection(value: TextFieldValue): TextRange = value.selection

/** TextFieldValue(text, selection) with the defaults mask (bit 0 text, bit 1 selection): copied from the default value. */
@JvmName("textFieldValue")
fun textFieldValue(text: String, selection: TextRange, mask: Int): TextFieldValue {
    val base = TextFieldValue()
    return base.copy(text = if (mask and 1 == 0) text else base.text, selection = if (mask and 2 == 0) selection else base.selection)
}

@JvmName("passwordTransformation")
fun passwordTransformation(): VisualTransformation = PasswordVisualTransformation()

@JvmName("textDirectionLtr")
fun textDirectionLtr(): TextDirection? = TextDirection.Ltr

@JvmName("textDirectionRtl")
fun textDirectionRtl(): TextDirection? = TextDirection.Rtl

/**
 * Unlike TextMeasurer.measure, this has no placeholders parameter. Every measure here runs with
 * the real default, an empty placeholder list, so no space can be reserved for inline content.
 */
@JvmName("measure")
fun measure(measurer: TextMeasurer, text: AnnotatedString, style: TextStyle, overflow: TextOverflow, softWrap: Boolean, maxLines: Int,
    constraints: Constraints, layoutDirection: LayoutDirection, density: Density, fontFamilyResolver: FontFamily.Resolver,
    skipCache: Boolean): TextLayoutResult =
    measurer.measure(text, style, overflow, softWrap, maxLines, constraints = constraints, layoutDirection = layoutDirection,
        density = density, fontFamilyResolver = fontFamilyResolver, skipCache = skipCache)

@JvmName("size")
fun size(result: TextLayoutResult): IntSize = result.size

@JvmName("overflow")
fun overflow(input: TextLayoutInput): TextOverflow = input.overflow

@JvmName("paintBrush")
fun paintBrush(paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?,
    drawStyle: DrawStyle?, blendMode: BlendMode) = paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)

@JvmName("paintColor")
fun paintColor(paragraph: MultiParagraph, canvas: Canvas, color: Color, shadow: Shadow?, decoration: TextDecoration?,
    drawStyle: DrawStyle?, blendMode: BlendMode) = paragraph.paint(canvas, color, shadow, decoration, drawStyle, blendMode)

@JvmName("paint")
fun paint(paragraph: Paragraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?,
    drawStyle: DrawStyle?, blendMode: BlendMode) = paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)

@JvmName("drawSize")
fun drawSize(context: DrawContext): Size = context.size

/** DrawScope.drawText(textLayoutResult, topLeft = topLeft), every other argument at its default. */
@JvmName("drawText")
fun drawTextAt(scope: androidx.compose.ui.graphics.drawscope.DrawScope, result: TextLayoutResult, topLeft: androidx.compose.ui.geometry.Offset) =
    with(scope) { drawText(result, topLeft = topLeft) }

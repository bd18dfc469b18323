// Kotlin side of the material3 stand-ins (C0, material, app.material, text, ...): the composables and defaults
// Java can't call (value-class parameters mangle their names). Each has the real function's parameters and
// defaults and hands on to it; the Java stand-in passes the caller's defaults mask on.
@file:JvmName("MaterialBridge")

package C0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle =
    fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration,
    textAlign = textAlign, lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines,
    minLines = minLines, onTextLayout = onTextLayout, style = style)

@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle =
    fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration,
    textAlign = textAlign, lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines,
    minLines = minLines, inlineContent = inlineContent, onTextLayout = onTextLayout, style = style)

@Composable
@JvmName("iconVector")
fun iconVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("iconPainter")
fun iconPainter(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color =
    LocalContentColor.current) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("iconBitmap")
fun iconBitmap(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, tint: Color =
    LocalContentColor.current) =
    androidx.compose.material3.Icon(bitmap, contentDescription, modifier, tint)

@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color =
    DividerDefaults.color) =
    androidx.compose.material3.HorizontalDivider(modifier, thickness, color)

/**
 * Unlike material3's TextButton, which also takes modifier, enabled, shape, colors, elevation,
 * border, contentPadding and interactionSource, this passes only onClick and content, so all the
 * others keep their defaults.
 */
@Composable
@JvmName("textButton")
fun textButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    androidx.compose.material3.TextButton(onClick = onClick, content = content)

/**
 * Only checked, onCheckedChange and colors reach the real Checkbox; its modifier, enabled and
 * interactionSource keep their defaults here.
 */
@Composable
@JvmName("checkbox")
fun checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, colors: CheckboxColors) =
    androidx.compose.material3.Checkbox(checked = checked, onCheckedChange = onCheckedChange, colors = colors)

/**
 * The real CheckboxDefaults.colors also takes checkmark and disabled colors; here those keep their
 * defaults.
 */
@Composable
@JvmName("checkboxColors")
fun checkboxColors(checkedColor: Color, uncheckedColor: Color): CheckboxColors =
    CheckboxDefaults.colors(checkedColor = checkedColor, uncheckedColor = uncheckedColor)

/**
 * The real Switch also takes modifier, thumbContent, enabled and interactionSource; here those
 * keep their defaults.
 */
@Composable
@JvmName("switchControl")
fun switchControl(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, colors: SwitchColors) =
    androidx.compose.material3.Switch(checked = checked, onCheckedChange = onCheckedChange, colors = colors)

/**
 * SwitchDefaults.colors with checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor and
 * uncheckedBorderColor; a set bit of mask (bit i = the real function's i-th parameter) keeps the default color.
 */
@Composable
@JvmName("switchColors")
fun switchColors(checkedThumbColor: Color, checkedTrackColor: Color, uncheckedThumbColor: Color, uncheckedTrackColor: Color,
    uncheckedBorderColor: Color, mask: Int): SwitchColors {
    // A set bit i means the caller left out the i-th parameter of SwitchDefaults.colors. Bits 2
    // and 3 (checked border and icon colors) and all the disabled colors can't be given here,
    // unlike the real function. For example, mask 112 sets bits 4 to 6, so the three unchecked
    // colors keep their defaults and only the checked thumb and track colors are taken from the
    // arguments.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    val base = SwitchDefaults.colors()
    return base.copy(
        checkedThumbColor = if (given(0)) checkedThumbColor else base.checkedThumbColor,
        checkedTrackColor = if (given(1)) checkedTrackColor else base.checkedTrackColor,
        uncheckedThumbColor = if (given(4)) uncheckedThumbColor else base.uncheckedThumbColor,
        uncheckedTrackColor = if (given(5)) uncheckedTrackColor else base.uncheckedTrackColor,
        uncheckedBorderColor = if (given(6)) uncheckedBorderColor else base.uncheckedBorderColor,
    )
}

/** DropdownMenu with the parameters callers give; offset, scrollState, properties and border keep their defaults. */
@Composable
@JvmName("dropdownMenu")
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier,
    shape = shape, containerColor = containerColor, tonalElevation = tonalElevation, shadowElevation = shadowElevation,
    content = content)

/**
 * The real DropdownMenuItem also takes modifier, trailingIcon, enabled, colors, contentPadding and
 * interactionSource; here those keep their defaults.
 */
@Composable
@JvmName("dropdownMenuItem")
fun dropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, leadingIcon: (@Composable () -> Unit)?) =
    androidx.compose.material3.DropdownMenuItem(text = text, onClick = onClick, leadingIcon = leadingIcon)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("circularProgress")
fun circularProgress(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularDeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) = androidx.compose.material3.CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor,
    strokeCap, gapSize)

@Composable
@JvmName("circularProgressIndeterminate")
fun circularProgressIndeterminate(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * MaterialTheme's shapes parameter is not passed, so it keeps its default.
 */
@Composable
@JvmName("materialTheme")
fun materialTheme(colorScheme: ColorScheme, typography: Typography, content: @Composable () -> Unit) =
    androidx.compose.material3.MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)

/** The ColorScheme constructor with its 36 colors. */
@JvmName("colorScheme")
fun colorScheme(
    primary: Color,
    onPrimary: Color,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    inversePrimary: Color,
    secondary: Color,
    onSecondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    tertiary: Color,
    onTertiary: Color,
    tertiaryContainer: Color,
    onTertiaryContainer: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    surfaceTint: Color,
    inverseSurface: Color,
    inverseOnSurface: Color,
    error: Color,
    onError: Color,
    errorContainer: Color,
    onErrorContainer: Color,
    outline: Color,
    outlineVariant: Color,
    scrim: Color,
    surfaceBright: Color,
    surfaceContainer: Color,
    surfaceContainerHigh: Color,
    surfaceContainerHighest: Color,
    surfaceContainerLow: Color,
    surfaceContainerLowest: Color,
    surfaceDim: Color,
): ColorScheme = ColorScheme(primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer, inversePrimary = inversePrimary, secondary = secondary, onSecondary =
    onSecondary, secondaryContainer = secondaryContainer, onSecondaryContainer = onSecondaryContainer, tertiary =
    tertiary, onTertiary = onTertiary, tertiaryContainer = tertiaryContainer, onTertiaryContainer = onTertiaryContainer,
    background = background, onBackground = onBackground, surface = surface, onSurface = onSurface, surfaceVariant =
    surfaceVariant, onSurfaceVariant = onSurfaceVariant, surfaceTint = surfaceTint, inverseSurface = inverseSurface,
    inverseOnSurface = inverseOnSurface, error = error, onError = onError, errorContainer = errorContainer,
    onErrorContainer = onErrorContainer, outline = outline, outlineVariant = outlineVariant, scrim = scrim, surfaceBright
    = surfaceBright, surfaceContainer = surfaceContainer, surfaceContainerHigh = surfaceContainerHigh,
    surfaceContainerHighest = surfaceContainerHighest, surfaceContainerLow = surfaceContainerLow, surfaceContainerLowest =
    surfaceContainerLowest, surfaceDim = surfaceDim)

/** lightColorScheme() with every default: what material3's LocalColorScheme gave when nothing provided one. */
@JvmName("defaultLightScheme")
fun defaultLightScheme(): ColorScheme = androidx.compose.material3.lightColorScheme()

/** lightColorScheme with the colors its one caller gives (the others keep their defaults). */
@JvmName("lightScheme")
fun lightScheme(primary: Color, onPrimary: Color, secondary: Color, background: Color, onBackground: Color, surface:
    Color, onSurface: Color, surfaceVariant: Color, onSurfaceVariant: Color, error: Color, outline: Color, outlineVariant:
    Color, surfaceContainer: Color, surfaceContainerHigh: Color, surfaceContainerHighest: Color): ColorScheme =
    androidx.compose.material3.lightColorScheme(primary = primary, onPrimary = onPrimary, secondary = secondary,
        background = background, onBackground = onBackground, surface = surface, onSurface = onSurface, surfaceVariant =
        surfaceVariant, onSurfaceVariant = onSurfaceVariant, error = error, outline = outline, outlineVariant =
        outlineVariant, surfaceContainer = surfaceContainer, surfaceContainerHigh = surfaceContainerHigh,
        surfaceContainerHighest = surfaceContainerHighest)

@JvmName("darkScheme")
fun darkScheme(): ColorScheme = androidx.compose.material3.darkColorScheme()

/**
 * The Typography constructor with the styles from displaySmall on (displayLarge and displayMedium are always
 * defaulted); a set bit of mask (bit i = the constructor's i-th parameter) takes the default style.
 */
@JvmName("typography")
fun typography(styles: Array<TextStyle>, mask: Int): Typography {
    // styles[k] goes with bit k+2, so styles[0] is displaySmall (bit 2) and styles[12] is
    // labelSmall (bit 14). For example, a mask of 4 keeps the default displaySmall and takes the
    // other twelve styles from styles[1] to styles[12].
    fun given(bit: Int) = mask and (1 shl bit) == 0
    val base = Typography()
    return Typography(
        displayLarge = base.displayLarge,
        displayMedium = base.displayMedium,
        displaySmall = if (given(2)) styles[0] else base.displaySmall,
        headlineLarge = if (given(3)) styles[1] else base.headlineLarge,
        headlineMedium = if (given(4)) styles[2] else base.headlineMedium,
        headlineSmall = if (given(5)) styles[3] else base.headlineSmall,
        titleLarge = if (given(6)) styles[4] else base.titleLarge,
        titleMedium = if (given(7)) styles[5] else base.titleMedium,
        titleSmall = if (given(8)) styles[6] else base.titleSmall,
        bodyLarge = if (given(9)) styles[7] else base.bodyLarge,
        bodyMedium = if (given(10)) styles[8] else base.bodyMedium,
        bodySmall = if (given(11)) styles[9] else base.bodySmall,
        labelLarge = if (given(12)) styles[10] else base.labelLarge,
        labelMedium = if (given(13)) styles[11] else base.labelMedium,
        labelSmall = if (given(14)) styles[12] else base.labelSmall,
    )
}

/**
 * The real Surface also takes contentColor and border; they are not passed here, so they keep
 * their defaults.
 */
@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(modifier = modifier, shape = shape, color = color, tonalElevation = tonalElevation,
    shadowElevation = shadowElevation, content = content)

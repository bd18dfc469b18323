// Bridge for the layout and foundation stand-ins (LM family): the real Compose functions whose JVM names are
// mangled (Dp and Color are value classes), callable from Java with plain floats (dp) and longs (colors).
@file:JvmName("LayoutBridge")

package l0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

fun padding(m: Modifier, all: Float): Modifier = m.padding(Dp(all))

fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical))

fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(Dp(x), Dp(y))

fun width(m: Modifier, width: Float): Modifier = m.width(Dp(width))

fun height(m: Modifier, height: Float): Modifier = m.height(Dp(height))

fun size(m: Modifier, size: Float): Modifier = m.size(Dp(size))

fun size(m: Modifier, width: Float, height: Float): Modifier = m.size(Dp(width), Dp(height))

/** widthIn / heightIn / sizeIn: NaN stands for Dp.Unspecified (the real defaults). */
fun widthIn(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(Dp(min), Dp(max))

fun heightIn(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(Dp(min), Dp(max))

fun sizeIn(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
    m.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))

/**
 * The long is taken as Color's packed value, what Color.value holds, because Color(ULong) is the
 * value class's own constructor. The public Color(Long) function instead reads its argument as an
 * ARGB number, so an ARGB long passed here is not read as ARGB.
 */
fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

fun clickable(m: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = m.clickable(enabled = enabled, onClick = onClick)

fun clickable(m: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: () -> Unit): Modifier =
    m.clickable(source, indication, enabled = enabled, onClick = onClick)

fun combinedClickable(m: Modifier, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
    m.combinedClickable(onLongClick = onLongClick, onClick = onClick)

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

fun textAlignCenter(): Int = androidx.compose.ui.text.style.TextAlign.Center.value

fun adaptiveCells(minSize: Float): androidx.compose.foundation.lazy.grid.GridCells =
    androidx.compose.foundation.lazy.grid.GridCells.Adaptive(Dp(minSize))


fun position(change: androidx.compose.ui.input.pointer.PointerInputChange): Long =
    androidx.compose.ui.util.packFloats(change.position.x, change.position.y)

fun fadeIn(): androidx.compose.animation.EnterTransition = androidx.compose.animation.fadeIn()

fun fadeOut(): androidx.compose.animation.ExitTransition = androidx.compose.animation.fadeOut()

@JvmName("constraints")
fun constraints(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): androidx.compose.ui.unit.Constraints =
    scope.constraints

// Kotlin bridge for the geometry stand-ins (X0.*, geom.*, geometry.*, ...): Offset, Size, CornerRadius, IntSize and
// IntOffset are value classes packed in longs whose members Java cannot call by their mangled names.
@file:JvmName("Geometry")

package X0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue

fun offsetX(packed: Long): Float = Offset(packed).x

fun offsetY(packed: Long): Float = Offset(packed).y

fun offsetPlus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

/** The packed value of a real boxed Offset the library hands over. */
fun offsetOf(boxed: Any): Long = (boxed as Offset).packedValue

fun boxOffset(packed: Long): Any = Offset(packed)

fun size(width: Float, height: Float): Long = Size(width, height).packedValue

fun sizeWidth(packed: Long): Float = Size(packed).width

fun sizeHeight(packed: Long): Float = Size(packed).height

fun sizeMinDimension(packed: Long): Float = Size(packed).minDimension

fun sizeCenter(packed: Long): Long = Size(packed).center.packedValue

fun sizeEquals(a: Long, b: Long): Boolean = Size(a) == Size(b)

fun sizeOf(boxed: Any): Long = (boxed as Size).packedValue

fun boxSize(packed: Long): Any = Size(packed)

fun cornerRadiusX(packed: Long): Float = CornerRadius(packed).x

fun cornerRadiusY(packed: Long): Float = CornerRadius(packed).y

fun intSize(width: Int, height: Int): Long = IntSize(width, height).packedValue

fun intOffset(x: Int, y: Int): Long = IntOffset(x, y).packedValue

@JvmName("constraints")
fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): androidx.compose.ui.unit.Constraints =
    androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight)

@JvmName("intSizeToSize")
fun intSizeToSize(size: IntSize): Size = size.toSize()

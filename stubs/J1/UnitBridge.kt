// Kotlin side of the unit stand-ins (J1, unit, units): the real members Java can't call (value-class parameters
// and returns mangle their names), each handed on to the real API. A value class parameter takes the raw value
// Java holds; a nullable value-class return gives the real box, a non-null one the raw value.
@file:JvmName("UnitBridge")

package J1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.isUnspecified

@JvmName("hasBoundedWidth")
fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

@JvmName("hasBoundedHeight")
fun hasBoundedHeight(constraints: Constraints): Boolean = constraints.hasBoundedHeight

@JvmName("maxWidth")
fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

@JvmName("maxHeight")
fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

@JvmName("toDp")
fun toDp(density: Density, px: Int): Dp = with(density) { px.toDp() }

@JvmName("dp")
fun dp(box: Dp?): Dp = box!!

@JvmName("boxDp")
fun boxDp(value: Dp): Dp? = value

@JvmName("constraints")
fun constraints(box: Constraints?): Constraints = box!!

@JvmName("value")
fun value(unit: TextUnit): Float = unit.value

/** What the real TextUnit arithmetic checks first: the unit is specified. */
@JvmName("checkSpecified")
fun checkSpecified(unit: TextUnit) {
    require(!unit.isUnspecified) { "Cannot perform operation for Unspecified type." }
}

@JvmName("textUnitTypes")
fun textUnitTypes(): Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

@JvmName("sameOffset")
fun sameOffset(a: IntOffset, b: IntOffset): Boolean = a == b

@JvmName("offsetText")
fun offsetText(offset: IntOffset): String = offset.toString()

@JvmName("sameSize")
fun sameSize(a: IntSize, b: IntSize): Boolean = a == b

@JvmName("sizeText")
fun sizeText(size: IntSize): String = size.toString()

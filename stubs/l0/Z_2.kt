// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its shrunk name: a real PaddingValues
// (start, top, end, bottom in dp, or one the real API gave) that hands each call on to the one it wraps.
package l0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class Z_2(@JvmField val real: PaddingValues) : PaddingValues, layout.PaddingValues {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = real.calculateLeftPadding(layoutDirection)

    override fun calculateTopPadding(): Dp = real.calculateTopPadding()

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = real.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding(): Dp = real.calculateBottomPadding()

    override fun equals(other: Any?): Boolean = other is Z_2 && other.real == real || other == real

    override fun hashCode(): Int = real.hashCode()
}

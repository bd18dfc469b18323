// Stand-in for a group of Compose's lambdas the shrinker merged under one name, picked by id: 5 is
// slideInHorizontally's and 7 slideOutHorizontally's slide offset, (full size) -> IntOffset(offsetX(width), 0),
// with the code's own offsetX function. Written in Kotlin because IntSize and IntOffset are value classes.
package F0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class b0_2(private val id: Int, private val offsetX: Any) : (IntSize) -> IntOffset {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize): IntOffset = when (id) {
        5, 7 -> IntOffset((offsetX as (Any?) -> Any?).invoke(size.width) as Int, 0)
        else -> throw IllegalStateException("no slide offset lambda with id $id")
    }
}

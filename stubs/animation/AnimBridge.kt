// Kotlin bridge for Modifier.border (dp width, colour), which Java cannot call by its mangled name.
@file:JvmName("AnimBridge")

package animation

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/** A State whose value is another's passed through a conversion (read on each access, so snapshot reads follow). */
class Mapped(private val source: androidx.compose.runtime.State<*>, private val convert: (Any?) -> Any?) :
    androidx.compose.runtime.State<Any?> {
    override val value: Any?
        get() = convert(source.value)

    companion object {
        @JvmStatic
        fun of(source: androidx.compose.runtime.State<*>, convert: java.util.function.Function<Any?, Any?>): Mapped =
            Mapped(source) { convert.apply(it) }
    }
}

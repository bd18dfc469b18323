// Kotlin side of layout.Measurable: Measurable.measure takes the Constraints value class (its name is mangled).
@file:JvmName("MeasureBridge")

package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

@JvmName("measure") fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

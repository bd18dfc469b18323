// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its shrunk name: one wrapper around a real measure
// policy (the Row, Column and Box policies the real layout gives), which is every name the code gives a policy
// (l0.e0_2 RowMeasurePolicy, l0.u_2 ColumnMeasurePolicy and the made-up names are its interfaces). It is a real
// MeasurePolicy too, handing each call on, so the node setter can take it as it is.
package m1

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class G_2 private constructor(@JvmField val real: MeasurePolicy) : MeasurePolicy, l0.e0_2, l0.u_2,
    measure.MeasurePolicy, measure.LayoutMeasurePolicy, measure.LayoutPolicy, measure.BoxPolicy,
    layout.RowPolicy, layout.RowMeasurePolicy, layout.ColumnMeasurePolicy, layout.MeasurePolicy, layout.ColumnPolicy,
    layout.LayoutMeasure, layout.MeasurePolicy2, layout.RowMeasure, layouts.ColumnPolicy,
    app.layout.MeasurePolicy, app.ui.MeasurePolicy, app.layout.LayoutPolicy, app.layout.ColumnPolicy, app.layout.RowPolicy,
    app.measure.LayoutPolicy, app.ui.layout.MeasurePolicy2, arrangement.ColumnPolicy, arrangement.RowPolicy,
    ui.layout.LayoutPolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        with(real) { measure(measurables, constraints) }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(real) { minIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(real) { minIntrinsicHeight(measurables, width) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(real) { maxIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(real) { maxIntrinsicHeight(measurables, width) }

    override fun equals(other: Any?): Boolean = other is G_2 && other.real == real || other == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The wrapper for a real measure policy (or the wrapper itself). */
        @JvmStatic
        fun of(policy: Any?): G_2? = if (policy == null || policy is G_2) policy as G_2? else G_2(policy as MeasurePolicy)
    }
}

// Helpers of the lazy and selection stand-ins (Kotlin, as the policies' methods have mangled names): a real
// LazyLayoutMeasurePolicy that hands each measure on to the library's own policy it holds (lazylist.MeasureFactory and
// pager.PagerMeasureFactory extend it), and the same for a plain MeasurePolicy (selection.EmptyLayout). Not library names.
package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

abstract class MeasurePolicyBase(private val policy: LazyLayoutMeasurePolicy) : LazyLayoutMeasurePolicy {
    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult = with(policy) { measure(constraints) }

    /** The same for a caller that calls the policy as a two-argument function (the constraints boxed). */
    fun measureBoxed(scope: Any?, constraints: Any?): MeasureResult = with(policy) { (scope as LazyLayoutMeasureScope).measure(constraints as Constraints) }
}

abstract class LayoutPolicyBase(policy: MeasurePolicy) : MeasurePolicy by policy

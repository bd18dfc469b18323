// Helper of the lazy stand-ins (Kotlin, as the policy's method has a mangled name): a real LazyLayoutMeasurePolicy that
// hands each measure on to the library's own policy it holds. The measure policy stand-ins (lazylist.MeasureFactory,
// pager.PagerMeasureFactory) extend it. Not a library name.
package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

abstract class MeasurePolicyBase(private val policy: LazyLayoutMeasurePolicy) : LazyLayoutMeasurePolicy {
    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult = with(policy) { measure(constraints) }

    /** The same for a caller that calls the policy as a two-argument function (the constraints boxed). */
    fun measureBoxed(scope: Any?, constraints: Any?): MeasureResult = with(policy) { (scope as LazyLayoutMeasureScope).measure(constraints as Constraints) }
}

// Stand-in for the pager's measure policy (the lambda rememberPagerMeasurePolicy remembers) under a made-up name: the
// library's own policy, built with the values the horizontal pager gives it (its class is package-private, so through
// lazylayout.Internals), measures the pages through the real LazyLayoutMeasureScope. It is a real
// LazyLayoutMeasurePolicy and, as the code holds it, a two-argument function (scope, constraints).
package pager;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.ui.Alignment;
import app.functional.Combiner;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import lazylayout.Internals;
import lazylayout.MeasurePolicyBase;

public final class PagerMeasureFactory extends MeasurePolicyBase implements Combiner {
    public PagerMeasureFactory(Object state, Object contentPadding, boolean reverseLayout, float pageSpacing, Object pageSize,
            Object itemProvider, Object pageCount, Object verticalAlignment, int beyondViewportPageCount, Object snapPosition,
            Object coroutineScope) {
        super((LazyLayoutMeasurePolicy) Internals.construct("androidx.compose.foundation.pager.PagerMeasurePolicyKt$rememberPagerMeasurePolicy$1$1",
                (androidx.compose.foundation.pager.PagerState) state, Orientation.Horizontal, (PaddingValues) F0.d_2.unwrap(contentPadding), reverseLayout,
                pageSpacing, (PageSize) F0.d_2.unwrap(pageSize), (Function0) itemProvider, (Function0) pageCount, (Alignment.Vertical) F0.d_2.unwrap(verticalAlignment),
                Alignment.Companion.getCenterHorizontally(), beyondViewportPageCount, (SnapPosition) snapPosition, (CoroutineScope) coroutineScope));
    }

    @Override
    public Object combine(Object scope, Object constraints) {
        return measureBoxed(scope, constraints);
    }
}

// Stand-in for the lazy list's measure policy (the lambda LazyList remembers) under a made-up name: the library's own
// policy, built with the values LazyList gives it (its class is package-private, so through lazylayout.Internals),
// measures the items through the real LazyLayoutMeasureScope. It is a real LazyLayoutMeasurePolicy and, as the code
// holds it, a two-argument function (scope, constraints).
package lazylist;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsContext;
import app.functional.Combiner;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import lazylayout.Internals;
import lazylayout.MeasurePolicyBase;

public final class MeasureFactory extends MeasurePolicyBase implements Combiner {
    public MeasureFactory(Object state, boolean isVertical, Object contentPadding, boolean reverseLayout, Object itemProvider,
            Object verticalArrangement, Object horizontalArrangement, boolean stickyEnabled, int beyondBoundsItemCount, Object coroutineScope,
            Object graphicsContext, Object horizontalAlignment, Object verticalAlignment) {
        super((LazyLayoutMeasurePolicy) Internals.construct("androidx.compose.foundation.lazy.LazyListKt$rememberLazyListMeasurePolicy$1$1",
                LazyListState.real(state), isVertical, (PaddingValues) F0.d_2.unwrap(contentPadding), reverseLayout, (Function0) itemProvider,
                (Arrangement.Vertical) F0.d_2.unwrap(verticalArrangement), (Arrangement.Horizontal) F0.d_2.unwrap(horizontalArrangement),
                beyondBoundsItemCount, (CoroutineScope) F0.d_2.unwrap(coroutineScope), (GraphicsContext) F0.d_2.unwrap(graphicsContext),
                stickyEnabled ? StickyItemsPlacement.Companion.getStickToTopPlacement() : null, (Alignment.Horizontal) F0.d_2.unwrap(horizontalAlignment),
                (Alignment.Vertical) F0.d_2.unwrap(verticalAlignment)));
    }

    @Override
    public Object combine(Object scope, Object constraints) {
        return measureBoxed(scope, constraints);
    }
}

// Stand-in for androidx.compose.foundation.pager.PagerState under a made-up name: a real PagerState (its page count
// from the given function, as the library's default state has it) that also holds, as the fields the code reads, the
// parts of it the pager layout uses (Kotlin-internal in the real state: read through their $foundation getters, there
// being no public way). intervalContent and provider build the pager's real interval content and item provider, the
// two derived values of the pager's item provider lambda.
package pager;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import kotlin.jvm.functions.Function0;

public class PagerState extends androidx.compose.foundation.pager.PagerState {
    public final R0.q_2 remeasurementModifier;
    public final R0.q_2 awaitModifier;
    public final LazyLayoutBeyondBoundsInfo beyondBoundsInfo;
    public final MutableInteractionSource interactionSource;
    public final LazyLayoutPrefetchState prefetchState;
    private final Function0<?> pageCount;

    public PagerState(int currentPage, float currentPageOffsetFraction, Object pageCount) {
        super(currentPage, currentPageOffsetFraction);
        this.pageCount = (Function0<?>) pageCount;
        this.remeasurementModifier = R0.q_2.of(getRemeasurementModifier$foundation());
        this.awaitModifier = R0.q_2.of(getAwaitLayoutModifier$foundation());
        this.beyondBoundsInfo = getBeyondBoundsInfo$foundation();
        this.interactionSource = getInternalInteractionSource$foundation();
        this.prefetchState = getPrefetchState$foundation();
    }

    @Override
    public int getPageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }

    /** The pager's interval content: pageCount pages, each drawn by pageContent, keyed by key (or by index if null). */
    public static Object intervalContent(Object pageContent, Object key, int pageCount) {
        return lazylayout.Internals.construct("androidx.compose.foundation.pager.PagerLayoutIntervalContent", pageContent, key, pageCount);
    }

    /** The pager's item provider for the given interval content. */
    public PagerLazyLayoutItemProvider provider(Object intervalContent) {
        LazyLayoutIntervalContent content = (LazyLayoutIntervalContent) intervalContent;
        return new PagerLazyLayoutItemProvider(this, content, new NearestRangeKeyIndexMap(getNearestRange$foundation(), content));
    }
}

// Stand-in for the lazy layouts' semantic state (LazyLayoutSemanticState(state, isVertical), one for the list and one
// for the pager: the variant picks which) under a made-up name: the library's own state, to which each call goes.
package lazylist;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SemanticsFactory implements lazylayout.SemanticState {
    private final LazyLayoutSemanticState real;

    public SemanticsFactory(Object state, boolean isVertical, int variant) {
        this.real = variant == 0
                ? androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt.LazyLayoutSemanticState(LazyListState.real(state), isVertical)
                : androidx.compose.foundation.pager.LazyLayoutSemanticStateKt.LazyLayoutSemanticState(
                        (androidx.compose.foundation.pager.PagerState) state, isVertical);
    }

    @Override
    public int getViewport() {
        return real.getViewport();
    }

    @Override
    public int getContentPadding() {
        return real.getContentPadding();
    }

    @Override
    public float getScrollOffset() {
        return real.getScrollOffset();
    }

    @Override
    public float getMaxScrollOffset() {
        return real.getMaxScrollOffset();
    }

    @Override
    public CollectionInfo collectionInfo() {
        return real.collectionInfo();
    }

    @Override
    public Object scrollToItem(int index, Continuation<? super Unit> continuation) {
        return real.scrollToItem(index, continuation);
    }
}

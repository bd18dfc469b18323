// Stand-in for androidx.compose.foundation.pager.PagerBeyondBoundsState under a made-up name (the second argument is
// the beyond-viewport page count): the real state, to which each call goes.
package pager;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.foundation.pager.PagerBeyondBoundsState;

public final class PagerBeyondBounds implements LazyLayoutBeyondBoundsState {
    public final PagerBeyondBoundsState real;

    public PagerBeyondBounds(Object state, int beyondViewportPageCount) {
        this.real = new PagerBeyondBoundsState((androidx.compose.foundation.pager.PagerState) state, beyondViewportPageCount);
    }

    @Override
    public int getItemCount() {
        return real.getItemCount();
    }

    @Override
    public boolean getHasVisibleItems() {
        return real.getHasVisibleItems();
    }

    @Override
    public int getFirstPlacedIndex() {
        return real.getFirstPlacedIndex();
    }

    @Override
    public int getLastPlacedIndex() {
        return real.getLastPlacedIndex();
    }

    @Override
    public int itemsPerViewport() {
        return real.itemsPerViewport();
    }
}

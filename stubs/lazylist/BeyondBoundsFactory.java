// Stand-in for androidx.compose.foundation.lazy.LazyListBeyondBoundsState under a made-up name (the second argument is
// the beyond-bounds item count): the real state, to which each call goes.
package lazylist;

import androidx.compose.foundation.lazy.LazyListBeyondBoundsState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

public final class BeyondBoundsFactory implements LazyLayoutBeyondBoundsState {
    public final LazyListBeyondBoundsState real;

    public BeyondBoundsFactory(Object state, int beyondBoundsItemCount) {
        this.real = new LazyListBeyondBoundsState(LazyListState.real(state), beyondBoundsItemCount);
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

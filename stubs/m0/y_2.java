// Stand-in for androidx.compose.foundation.lazy.LazyListState under its shrunk name: THE wrapper around a real
// LazyListState (its other names are its superclass lazylist.LazyListState and interface lazylist.ListState). Wrappers
// of one real state are equal. d is the scroll position, whose a() is the first visible item's index (a snapshot read).
package m0;

public class y_2 extends lazylist.LazyListState {
    public final Position d;

    private y_2(androidx.compose.foundation.lazy.LazyListState real) {
        super(real);
        this.d = new Position(real);
    }

    /** The wrapper for a real state (or the wrapper itself). */
    public static y_2 of(Object state) {
        if (state == null || state instanceof y_2) {
            return (y_2) state;
        }
        return new y_2((androidx.compose.foundation.lazy.LazyListState) state);
    }

    /** The state's scroll position. */
    public static final class Position {
        private final androidx.compose.foundation.lazy.LazyListState real;

        Position(androidx.compose.foundation.lazy.LazyListState real) {
            this.real = real;
        }

        /** The index of the first visible item. */
        public int a() {
            return real.getFirstVisibleItemIndex();
        }
    }
}

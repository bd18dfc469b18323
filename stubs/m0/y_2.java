// Stand-in for androidx.compose.foundation.lazy.LazyListState under its shrunk name: THE wrapper around a real
// LazyListState (its other names are its superclass lazylist.LazyListState and interface lazylist.ListState). One real
// state has one wrapper. d is the scroll position, whose a() is the first visible item's index (a snapshot read).
package m0;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class y_2 extends lazylist.LazyListState {
    private static final Map<androidx.compose.foundation.lazy.LazyListState, y_2> WRAPPERS = Collections.synchronizedMap(new WeakHashMap<>());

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
        return WRAPPERS.computeIfAbsent((androidx.compose.foundation.lazy.LazyListState) state, y_2::new);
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

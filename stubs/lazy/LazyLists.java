// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn (and LazyRow) under a made-up name: hands on to the real
// LazyColumn, whose defaults the mask selects as the real function's does (a set bit takes that parameter's default).
// The code calls the form without the overscroll effect (now hidden): the current one has it before the content, so
// the content's changed bits and mask bit move one slot on and the overscroll effect takes its default.
// The code's content block is handed the list scope wrapper (m0.h_2).
package lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int mask) {
        LazyDslKt.LazyColumn(R0.q_2.real(modifier), state == null ? null : lazylist.LazyListState.real(state), (PaddingValues) F0.d_2.unwrap(contentPadding),
                reverseLayout, (Arrangement.Vertical) F0.d_2.unwrap(verticalArrangement), (Alignment.Horizontal) F0.d_2.unwrap(horizontalAlignment), (FlingBehavior) F0.d_2.unwrap(flingBehavior),
                userScrollEnabled, null, m0.h_2.content(content), (Composer) composer,
                changed & 0x01FFFFFF | (changed & 0x0E000000) << 3, mask & 0xFF | 0x100 | (mask & 0x100) << 1);
    }

    public static void lazyRow(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int mask) {
        LazyDslKt.LazyRow(R0.q_2.real(modifier), state == null ? null : lazylist.LazyListState.real(state), (PaddingValues) F0.d_2.unwrap(contentPadding),
                reverseLayout, (Arrangement.Horizontal) F0.d_2.unwrap(horizontalArrangement), (Alignment.Vertical) F0.d_2.unwrap(verticalAlignment), (FlingBehavior) F0.d_2.unwrap(flingBehavior),
                userScrollEnabled, null, m0.h_2.content(content), (Composer) composer,
                changed & 0x01FFFFFF | (changed & 0x0E000000) << 3, mask & 0xFF | 0x100 | (mask & 0x100) << 1);
    }
}

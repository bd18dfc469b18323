// Stand-in for androidx.compose.foundation.lazy.LazyItemScopeImpl under a made-up name: holds the real item scope of a
// list, whose max width and height the real measure policy sets. first and last are the max width/height states the
// code makes for it (the real scope keeps its own). intervalContent and provider build the list's real interval content
// and item provider, the two derived values of LazyList's item provider lambda.
package lazylist;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;

public final class ItemCounts {
    public final LazyItemScopeImpl real = new LazyItemScopeImpl();
    public Object first;
    public Object last;

    /** The list's interval content: the code's content block run on it (through the scope wrapper m0.h_2). */
    public static LazyListIntervalContent intervalContent(Object content) {
        return new LazyListIntervalContent(m0.h_2.content(content));
    }

    /** The list's item provider for the given interval content and state. */
    public Object provider(Object intervalContent, Object state) {
        androidx.compose.foundation.lazy.LazyListState realState = LazyListState.real(state);
        LazyListIntervalContent content = (LazyListIntervalContent) intervalContent;
        return lazylayout.Internals.construct("androidx.compose.foundation.lazy.LazyListItemProviderImpl", realState, content, real,
                new NearestRangeKeyIndexMap(realState.getNearestRange$foundation(), content));
    }
}

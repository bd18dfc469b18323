// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under a made-up name: an interface of the grid scope
// wrapper that LazyVerticalGrid's content is handed (a real LazyGridScope); items go to the real scope.
package grid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public interface LazyGridScope {
    /** LazyGridScope.items(count, key, span, contentType, itemContent). */
    default void items(int count, Object key, Object span, Object contentType, Object content) {
        ((androidx.compose.foundation.lazy.grid.LazyGridScope) this).items(count, (Function1) key, (Function2) span,
                contentType == null ? lazy.LazyItemType.DEFAULT : (Function1) contentType, (Function4) content);
    }
}

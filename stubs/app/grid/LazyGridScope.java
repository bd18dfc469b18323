// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under a made-up name: an interface of the grid scope
// wrapper that LazyVerticalGrid's content is handed (a real LazyGridScope); items go to the real scope.
package app.grid;

import kotlin.jvm.functions.Function4;

public interface LazyGridScope {
    /** LazyGridScope.items$default(count, itemContent): no key, span or content type. */
    static void item(Object scope, int count, Object content) {
        ((androidx.compose.foundation.lazy.grid.LazyGridScope) scope).items(count, null, null, lazy.LazyItemType.DEFAULT, (Function4) content);
    }
}

// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under a made-up name: an interface of the grid scope
// stand-in (n0.h_2) LazyVerticalGrid's content is handed: items(count, itemContent) and item$default (mask bits 1 key,
// 2 span, 4 content type left at their defaults).
package app.ui;

public interface LazyGridScope {
    static void items(Object scope, int count, Object itemContent) {
        n0.h_2.e0(scope, count, itemContent);
    }

    static void item(Object scope, Object key, Object content, int mask) {
        n0.h_2.of(scope).item((mask & 1) != 0 ? null : key, null, null, (kotlin.jvm.functions.Function3) content);
    }
}

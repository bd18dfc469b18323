// Stand-in for androidx.compose.foundation.lazy.LazyListScope under a made-up name: an interface of the one scope
// wrapper (m0.h_2), which hands each call on to the real scope.
package lazylist;

public interface LazyListScope {
    /** LazyListScope.item$default with the content type left out: mask bit 1 drops the key. */
    static void item(Object scope, Object key, Object content, int mask) {
        m0.h_2.c0(scope, key, content, mask);
    }

    /** LazyListScope.items(count, key, contentType, itemContent). */
    void items(int count, Object key, Object contentType, Object content);
}

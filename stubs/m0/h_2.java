// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its shrunk name: one wrapper around the real
// scope that LazyColumn/LazyRow hand their content, which is every name the code gives that scope (lazy.LazyListScope,
// lazylist.LazyListScope, lazylist.ListScope are its interfaces) and a real LazyListScope too. Items are added to the
// real scope; their content is handed the item scope wrapper (m0.b_2) where the real list hands it its own scope.
package m0;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class h_2 implements LazyListScope, lazy.LazyListScope, lazylist.LazyListScope, lazylist.ListScope {
    private static final Map<Object, WeakReference<Function1<LazyListScope, Unit>>> CONTENTS = Collections.synchronizedMap(new WeakHashMap<>());

    public final LazyListScope real;

    private h_2(LazyListScope real) {
        this.real = real;
    }

    /** The wrapper for a real scope (or the wrapper itself). */
    public static h_2 of(Object scope) {
        return scope == null || scope instanceof h_2 ? (h_2) scope : new h_2((LazyListScope) scope);
    }

    /**
     * The code's list content block (a one-argument function of the scope) as the content real LazyColumn/LazyRow take:
     * the block is handed the wrapper. The same block gives the same function, so the list sees its content unchanged
     * (the map holds the function weakly and the function holds the block: the list that keeps the function keeps it).
     */
    public static Function1<LazyListScope, Unit> content(Object block) {
        if (block == null) {
            return null;
        }
        synchronized (CONTENTS) {
            WeakReference<Function1<LazyListScope, Unit>> known = CONTENTS.get(block);
            Function1<LazyListScope, Unit> f = known == null ? null : known.get();
            if (f == null) {
                f = scope -> {
                    ((Function1) block).invoke(of(scope));
                    return Unit.INSTANCE;
                };
                CONTENTS.put(block, new WeakReference<>(f));
            }
            return f;
        }
    }

    /** LazyListScope.item$default with the content type left out: mask bit 1 drops the key. */
    public static void c0(Object scope, Object key, Object content, int mask) {
        of(scope).real.item((mask & 1) != 0 ? null : key, null, itemContent(content));
    }

    /** LazyListScope.items(count, key, contentType, itemContent). */
    public void d0(int count, Object key, Object contentType, Object content) {
        real.items(count, (Function1) key, contentType == null ? lazy.LazyItemType.DEFAULT : (Function1) contentType, indexedContent(content));
    }

    @Override
    public void items(int count, Object key, Object contentType, Object content) {
        d0(count, key, contentType, content);
    }

    @Override
    public void item(Object key, Object contentType, Function3<? super LazyItemScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content) {
        real.item(key, contentType, itemContent(content));
    }

    @Override
    public void items(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType,
            Function4<? super LazyItemScope, ? super Integer, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> itemContent) {
        real.items(count, key, contentType == null ? lazy.LazyItemType.DEFAULT : contentType, indexedContent(itemContent));
    }

    @Override
    public void stickyHeader(Object key, Object contentType,
            Function4<? super LazyItemScope, ? super Integer, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content) {
        real.stickyHeader(key, contentType, indexedContent(content));
    }

    /** An item's content, handed the item scope wrapper in place of the real item scope. */
    static Function3<LazyItemScope, androidx.compose.runtime.Composer, Integer, Unit> itemContent(Object content) {
        return (scope, composer, changed) -> {
            ((Function3) content).invoke(b_2.of(scope), composer, changed);
            return Unit.INSTANCE;
        };
    }

    /** The same for the content of items(...), which also takes the index. */
    static Function4<LazyItemScope, Integer, androidx.compose.runtime.Composer, Integer, Unit> indexedContent(Object content) {
        return (scope, index, composer, changed) -> {
            ((Function4) content).invoke(b_2.of(scope), index, composer, changed);
            return Unit.INSTANCE;
        };
    }
}

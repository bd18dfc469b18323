// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under its shrunk name: a LazyGridScope that hands
// each call on to the real one the grid gives (of(...)); items(count) (e0) and item$default (c0) hand the code's
// item content the item scope stand-in (n0.j_2).
package n0;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class h_2 implements LazyGridScope, app.ui.LazyGridScope, grid.LazyGridScope {
    public final LazyGridScope real;

    private h_2(LazyGridScope real) {
        this.real = real;
    }

    public static h_2 of(Object scope) {
        return scope == null || scope instanceof h_2 ? (h_2) scope : new h_2((LazyGridScope) scope);
    }

    /** items(count, itemContent); key, span and contentType keep their defaults. */
    public static void e0(Object scope, int count, Object itemContent) {
        of(scope).items(count, null, null, index -> null, (Function4) itemContent);
    }

    /** item$default(span, content); the masked bits (key, contentType) keep their defaults. */
    public static void c0(Object scope, Object span, Object content, int mask) {
        of(scope).item(null, (mask & 2) != 0 ? null : (Function1) span, null, (Function3) content);
    }

    @Override
    public void item(Object key, Function1 span, Object contentType, Function3 content) {
        real.item(key, span, contentType, (Function3) (scope, composer, changed) -> content.invoke(j_2.of(scope), composer, changed));
    }

    @Override
    public void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
        real.items(count, key, span, contentType,
                (Function4) (scope, index, composer, changed) -> itemContent.invoke(j_2.of(scope), index, composer, changed));
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function4 content) {
        real.stickyHeader(key, contentType,
                (Function4) (scope, index, composer, changed) -> content.invoke(j_2.of(scope), index, composer, changed));
    }
}

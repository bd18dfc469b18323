// Stand-in for androidx.compose.ui.draw.CacheDrawScope under a made-up name: wraps the real scope (which is the Density
// F0.d_2.unwrap hands on); delegate (its BuildDrawCacheParams) gives the layout direction.
package drawcache;

import androidx.compose.ui.draw.CacheDrawScope;

public final class DrawCacheScope implements unit.Density {
    public final CacheDrawScope real;
    public final Params delegate;

    private DrawCacheScope(CacheDrawScope real) {
        this.real = real;
        this.delegate = new Params(real);
    }

    public static DrawCacheScope of(Object scope) {
        return scope == null || scope instanceof DrawCacheScope ? (DrawCacheScope) scope : new DrawCacheScope((CacheDrawScope) scope);
    }

    /** The scope's draw cache parameters: its layout direction. */
    public static final class Params {
        private final CacheDrawScope scope;

        Params(CacheDrawScope scope) {
            this.scope = scope;
        }

        public unit.LayoutDirection getLayoutDirection() {
            return unit.LayoutDirection.of(scope.getLayoutDirection());
        }
    }
}

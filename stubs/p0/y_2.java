// Stand-in for androidx.compose.foundation.pager.PagerScope under its shrunk name: wraps the (marker) scope a real
// pager hands its page content (of(...)); its other name app.pager.PagerScope is its interface.
package p0;

import androidx.compose.foundation.pager.PagerScope;

public final class y_2 implements PagerScope, app.pager.PagerScope {
    public final PagerScope real;

    private y_2(PagerScope real) {
        this.real = real;
    }

    public static y_2 of(Object scope) {
        return scope == null || scope instanceof y_2 ? (y_2) scope : new y_2((PagerScope) scope);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its shrunk name: a BoxScope that hands
// each call on to a real one (BoxScopeInstance, or the scope a real Box gives its content: of(...)). Its align is
// a(...).
package androidx.compose.foundation.layout;

import R0.q_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 implements BoxScope {
    public static final b_2 a = new b_2(BoxScopeInstance.INSTANCE);

    public final BoxScope real;

    private b_2(BoxScope real) {
        this.real = real;
    }

    /** The stand-in for a real BoxScope (or the stand-in itself). */
    public static b_2 of(Object scope) {
        return scope == null || scope instanceof b_2 ? (b_2) scope : new b_2((BoxScope) scope);
    }

    /** BoxScope.align. */
    public q_2 a(Object modifier, Object alignment) {
        return q_2.of(real.align(q_2.real(modifier), (Alignment) R0.i_2.real(alignment)));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return a(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return q_2.of(real.matchParentSize(q_2.real(modifier)));
    }
}

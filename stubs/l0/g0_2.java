// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its shrunk name: a RowScope that hands
// each call on to a real one (RowScopeInstance, or the scope a real Row gives its content: of(...)). l0.f0_2
// (RowScope) and the made-up row scope names are its interfaces.
package l0;

import R0.q_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class g0_2 implements RowScope, f0_2, app.layout.BarScope, app.layout.TopBarScope, app.ui.layout.RowScope {
    public static final g0_2 a = new g0_2(RowScopeInstance.INSTANCE);

    public final RowScope real;

    private g0_2(RowScope real) {
        this.real = real;
    }

    /** The stand-in for a real RowScope (or the stand-in itself). */
    public static g0_2 of(Object scope) {
        return scope == null || scope instanceof g0_2 ? (g0_2) scope : new g0_2((RowScope) scope);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return q_2.of(real.weight(q_2.real(modifier), weight, fill));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return q_2.of(real.align(q_2.real(modifier), (Alignment.Vertical) R0.i_2.real(alignment)));
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine line) {
        return q_2.of(real.alignBy(q_2.real(modifier), line));
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return q_2.of(real.alignByBaseline(q_2.real(modifier)));
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) {
        return q_2.of(real.alignBy(q_2.real(modifier), line));
    }
}

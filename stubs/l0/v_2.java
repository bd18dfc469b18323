// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its shrunk name (ColumnScope too): a
// ColumnScope that hands each call on to a real one (ColumnScopeInstance, a_2, or the scope a real Column gives
// its content: of(...)). a(...) is weight(1f). The made-up column scope names are its interfaces.
package l0;

import R0.q_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

public final class v_2 implements ColumnScope, app.layout.ColumnContentScope, column.ColumnScope, layout.ColumnScope {
    public static final v_2 a_2 = new v_2(ColumnScopeInstance.INSTANCE);

    public final ColumnScope real;

    private v_2(ColumnScope real) {
        this.real = real;
    }

    /** The stand-in for a real ColumnScope (or the stand-in itself). */
    public static v_2 of(Object scope) {
        return scope == null || scope instanceof v_2 ? (v_2) scope : new v_2((ColumnScope) scope);
    }

    public static q_2 a(Object modifier) {
        return q_2.of(ColumnScopeInstance.INSTANCE.weight(q_2.real(modifier), 1f, true));
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return q_2.of(real.weight(q_2.real(modifier), weight, fill));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return q_2.of(real.align(q_2.real(modifier), (Alignment.Horizontal) R0.i_2.real(alignment)));
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine line) {
        return q_2.of(real.alignBy(q_2.real(modifier), line));
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) {
        return q_2.of(real.alignBy(q_2.real(modifier), line));
    }
}

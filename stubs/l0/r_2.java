// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its shrunk name: wraps the scope a
// real BoxWithConstraints hands its content (of(...)), with the fields the code reads: a_2 the density (the
// composition's LocalDensity, which the real scope was built with) and b its packed constraints.
package l0;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class r_2 {
    public final BoxWithConstraintsScope real;
    public final J1.b_2 a_2;
    public final long b;

    private r_2(BoxWithConstraintsScope real, J1.b_2 density) {
        this.real = real;
        this.a_2 = density;
        this.b = LayoutBridge.constraints(real);
    }

    /** The wrapper for the real scope, read in the composition of the given composer. */
    public static r_2 of(Object scope, Object composer) {
        if (scope == null || scope instanceof r_2) {
            return (r_2) scope;
        }
        Object density = ((Composer) composer).consume(CompositionLocalsKt.getLocalDensity());
        return new r_2((BoxWithConstraintsScope) scope, J1.c_2.of(density));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).real.equals(real) && ((r_2) other).a_2.equals(a_2);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

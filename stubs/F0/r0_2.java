// Stand-in for androidx.compose.runtime.CompositionLocalMap under its shrunk name: the composer's current locals,
// which the code hands to the node it emits. Its other names are its interfaces; it is a real map too.
package F0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public class r0_2 implements CompositionLocalMap, runtime.LocalsMap, runtime.LocalMap, runtime.LocalValues, runtime.LocalValueMap,
        runtime.CompositionLocalMap, runtime.CompositionContext, app.runtime.LocalValues, app.runtime.CompositionContext,
        app.compose.CompositionContext, app.ui.runtime.CompositionContext {
    public final CompositionLocalMap real;

    public r0_2(CompositionLocalMap real) {
        this.real = real;
    }

    /** The real map behind a locals value the code holds. */
    public static Object real(Object locals) {
        return locals instanceof r0_2 ? ((r0_2) locals).real : locals;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0_2 && ((r0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

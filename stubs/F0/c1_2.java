// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its shrunk name (the static kind): wraps
// the real local, made from the default the code gives. Its other names are its interfaces; F0.B_2 is the
// dynamic kind.
package F0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public class c1_2 implements runtime.CompositionLocal, runtime.LocalKey, app.runtime.LocalKey, app.compose.CompositionLocal {
    public final ProvidableCompositionLocal<Object> real;

    public c1_2(Object defaultFactory) {
        this(CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) defaultFactory));
    }

    protected c1_2(ProvidableCompositionLocal<?> real) {
        this.real = (ProvidableCompositionLocal<Object>) real;
    }

    /** The wrapper for a real local. */
    public static c1_2 of(ProvidableCompositionLocal<?> local) {
        return new c1_2(local);
    }

    /** The real local behind one the code holds. */
    public static androidx.compose.runtime.CompositionLocal<Object> real(Object local) {
        return local instanceof c1_2 ? ((c1_2) local).real : (androidx.compose.runtime.CompositionLocal<Object>) local;
    }

    /** provides under its shrunk name. */
    public runtime.ProvidedValue a(Object value) {
        return provides(value);
    }

    @Override
    public runtime.ProvidedValue provides(Object value) {
        return new runtime.ProvidedValue(real.provides(value));
    }
}

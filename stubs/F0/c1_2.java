// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its shrunk name (the static kind): wraps
// the real local, made from the default the code gives. Its other names are its interfaces, or subclasses where the
// code constructs them (runtime.CompositionLocal); F0.B_2 is the dynamic kind. A wrapper of a real local whose
// values the code casts to a stand-in type carries the function that wraps them (view); the adapter composer's
// consume hands it the value.
package F0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class c1_2 implements runtime.LocalKey, app.runtime.LocalKey, app.compose.CompositionLocal {
    public final ProvidableCompositionLocal<Object> real;
    private final Function1<Object, Object> view;

    public c1_2(Object defaultFactory) {
        this(CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) defaultFactory));
    }

    protected c1_2(ProvidableCompositionLocal<?> real) {
        this(real, null);
    }

    protected c1_2(ProvidableCompositionLocal<?> real, Function1<Object, Object> view) {
        this.real = (ProvidableCompositionLocal<Object>) real;
        this.view = view;
    }

    /** The wrapper for a real local. */
    public static c1_2 of(ProvidableCompositionLocal<?> local) {
        return new c1_2(local);
    }

    /** The wrapper for a real local whose values the code gets wrapped by view. */
    public static c1_2 of(ProvidableCompositionLocal<?> local, Function1<Object, Object> view) {
        return new c1_2(local, view);
    }

    /** The value the code gets for a consumed real value. */
    public Object view(Object value) {
        return view == null ? value : view.invoke(value);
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

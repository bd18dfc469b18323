/*
 * Exposes a Combiner as a java.util.function.BiFunction: it forwards both arguments to combine and
 * casts the result to Long.
 */
package app.sync;

import app.functional.Combiner;
import java.util.function.BiFunction;

public final class SuspendBiAdapter implements BiFunction {

    public final Combiner delegate;

    public SuspendBiAdapter(Combiner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (Long) this.delegate.combine(p0, p1);
    }
}

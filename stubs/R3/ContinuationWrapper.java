// A continuation of the real library under the code's names (R3.ContinuationNames): context and resumption are the
// real one's.
package R3;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper implements ContinuationNames {
    public final Continuation<Object> real;

    private ContinuationWrapper(Continuation<Object> real) {
        this.real = real;
    }

    /** The continuation under the code's names: the code's own as it is, a real one wrapped. */
    @SuppressWarnings("unchecked")
    public static ContinuationNames of(Object continuation) {
        return continuation == null || continuation instanceof ContinuationNames ? (ContinuationNames) continuation
                : new ContinuationWrapper((Continuation<Object>) continuation);
    }

    /** A value handed to the code: a real continuation wrapped, anything else as it is. */
    public static Object arg(Object value) {
        return value instanceof Continuation && !(value instanceof ContinuationNames) ? of(value) : value;
    }

    @Override
    public coroutine.context.CoroutineContext getContext() {
        return coroutine.context.CoroutineContext.view(real.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

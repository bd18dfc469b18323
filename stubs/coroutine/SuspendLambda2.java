// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name (see T3.SuspendBase): here the
// decompiled create is named createCoroutine.
package coroutine;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda2 extends T3.SuspendBase {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return createCoroutine(completion, value);
    }

    public Continuation createCoroutine(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }
}

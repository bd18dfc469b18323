// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name (see T3.SuspendBase): here the
// decompiled create takes the continuation as coroutines.ContinuationRef.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends T3.SuspendBase {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((coroutines.ContinuationRef) R3.ContinuationWrapper.of(completion), value);
    }

    public coroutines.ContinuationRef create(coroutines.ContinuationRef completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }
}

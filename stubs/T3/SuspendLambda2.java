// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name: a subtype of the real class. The
// shrunk bodies declare create with the continuation first, so that form is the abstract one here; the real
// create(value, completion) hands on to it.
package T3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambda2 extends SuspendLambda {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    // The real create(value, completion), as coroutine builders call it, hands on to the shrunk form.
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}

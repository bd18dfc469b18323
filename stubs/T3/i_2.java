// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: a subtype of the real class.
// The shrunk bodies name create j (continuation first) and invokeSuspend m; those are the abstract ones here and the
// real create and invokeSuspend hand on to them, so the lambdas start as real coroutines (withContext, launch).
package T3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    // create(value, completion)
    public abstract Continuation j(Continuation completion, Object value);

    // invokeSuspend(result)
    public abstract Object m(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return j(completion, value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }
}

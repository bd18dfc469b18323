// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name: a subtype of the real class. The
// shrunk bodies declare create with the continuation first, so that form is the abstract one here.
package T3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambda2 extends SuspendLambda {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);
}

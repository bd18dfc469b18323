// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name: a subtype of T3.SuspendLambda2
// (create with the continuation first).
package app.compose;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda2 extends T3.SuspendLambda2 {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }
}

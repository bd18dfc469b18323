// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name (see T3.SuspendBase).
package lambdas;

public abstract class SuspendLambda extends T3.SuspendBase {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}

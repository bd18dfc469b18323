// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name (see T3.SuspendBase).
package suspension;

public abstract class SuspendLambda2 extends T3.SuspendBase {
    public SuspendLambda2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}

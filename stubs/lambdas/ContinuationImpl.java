// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a made-up name (see coroutineimpl.ContinuationImpl).
package lambdas;

public abstract class ContinuationImpl extends coroutineimpl.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

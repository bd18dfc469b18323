// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a made-up name (see coroutineimpl.ContinuationImpl).
package frames;

public abstract class SuspendFrame extends coroutineimpl.ContinuationImpl {
    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under a made-up name: a subclass of the real class.
package async;

import kotlin.coroutines.Continuation;

public class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl<Object> implements CancellableContinuation {
    public CancellableContinuationImpl(Continuation<Object> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }
}

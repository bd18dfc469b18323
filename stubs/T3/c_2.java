// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name (see coroutineimpl.ContinuationImpl):
// the shrunk bodies name invokeSuspend m.
package T3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends coroutineimpl.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }
}

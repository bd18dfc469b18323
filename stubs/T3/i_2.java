// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name (see T3.SuspendBase). The shrunk
// bodies name create j (continuation first, as a kotlin Continuation or as R3.d_2) and invokeSuspend m; the real
// create and invokeSuspend hand on to them, so the lambdas start as real coroutines (withContext, launch).
package T3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends SuspendBase {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return j(completion, value);
    }

    // create(value, completion): a subclass overrides this form or the R3.d_2 one.
    public Continuation j(Continuation completion, Object value) {
        return j((R3.d_2) R3.ContinuationWrapper.of(completion), value);
    }

    public R3.d_2 j(R3.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }

    // invokeSuspend(result). It may declare the checked exceptions of the Java calls in its body (the
    // chat store's IOException), which Kotlin's invokeSuspend does not name: they pass on unchanged.
    public abstract Object m(Object result) throws Exception;

    @Override
    public Object invokeSuspend(Object result) {
        try {
            return m(result);
        } catch (Exception e) {
            throw i_2.<RuntimeException>pass(e);
        }
    }

    // Throws e as it is; the cast only tells javac that no checked exception leaves here.
    @SuppressWarnings("unchecked")
    private static <E extends Exception> E pass(Exception e) throws E {
        throw (E) e;
    }
}

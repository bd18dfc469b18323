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

    // invokeSuspend(result). It may declare the checked exceptions of the Java calls in its body (the
    // chat store's IOException), which Kotlin's invokeSuspend does not name: they pass on unchanged.
    public abstract Object m(Object result) throws Exception;

    @Override
    public Continuation create(Object value, Continuation completion) {
        return j(completion, value);
    }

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

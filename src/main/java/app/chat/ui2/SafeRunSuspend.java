/*
 * A suspend block with a single step: it calls b() on the stored W0.p_2 and passes any Throwable
 * to z.c_2.j rather than letting it escape. f builds a fresh instance through j, bound to the
 * given continuation and scope, then runs m with unit. m never returns the suspended marker, so it
 * completes in one call.
 */
package app.chat.ui2;

public final class SafeRunSuspend extends T3.i_2 implements a4.e_2 {
    public Object scope;
    public final W0.p_2 $action;

    public SafeRunSuspend(W0.p_2 focusRequester, R3.d_2 continuation) {
        super(2, continuation);
        this.$action = focusRequester;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        m4.A_2 coroutineScope = (m4.A_2) obj;
        SafeRunSuspend safeRunSuspend = (SafeRunSuspend) j((R3.d_2) obj2, coroutineScope);
        N3.A_2 unit = N3.A_2.a;
        safeRunSuspend.m(unit);
        return unit;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        SafeRunSuspend safeRunSuspend = new SafeRunSuspend(this.$action, continuation);
        // The scope is kept so that each copy made by j carries the scope it was created for.
        safeRunSuspend.scope = obj;
        return safeRunSuspend;
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(obj);
        m4.A_2 coroutineScope = (m4.A_2) this.scope;
        W0.p_2 action = this.$action;
        try {
            action.b();
        } catch (Throwable th) {
            z.c_2.j(th);
        }
        return N3.A_2.a;
    }
}

/*
 * Runs a ChatAction inside a coroutine body and discards any Throwable it throws. combine builds a
 * fresh instance bound to the given continuation and scope and drives invokeSuspend once with
 * Unit; create builds the same kind of fresh instance. invokeSuspend has no suspension point, so
 * it completes in one call and returns Unit.
 */
package app.chat.ui2;

public final class SafeInvokeCoroutine extends app.compose.SuspendLambda2 implements app.functional.Combiner {
    public final app.chat.ChatAction action;
    /**
     * Set by combine and create to the value given as scope; invokeSuspend casts it to
     * CoroutineScope.
     */
    public Object scope;
    public SafeInvokeCoroutine(app.chat.ChatAction chatAction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = chatAction;
    }
    @Override
    public final Object combine(Object p1, Object p2) {
        kotlin.coroutines.Continuation invoke = (kotlin.coroutines.Continuation) p2;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        SafeInvokeCoroutine then = new SafeInvokeCoroutine(this.action, invoke);
        then.scope = scope;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        then.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SafeInvokeCoroutine coroutine = new SafeInvokeCoroutine(this.action, continuation);
        coroutine.scope = obj;
        return coroutine;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the action runs.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        try {
            this.action.perform();
        } catch (Throwable th) {
            // The failure value built here is not kept, so an exception from perform never reaches
            // the caller.
            kotlin.ResultKt.createFailure(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}

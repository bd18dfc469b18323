/*
 * A suspendable two-argument block that hands back whatever the captured attachment's read action
 * returns. Each call through combine builds a fresh instance tied to the given continuation and
 * runs it once with Unit. Any failure carried in the incoming result is rethrown before the read
 * runs.
 */
package app.chat.ui2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.context.Continuation;
import coroutines.CoroutineScope;
import app.functional.Combiner;
import lang.Unit;
import app.media.Attachment;
import render.ResultKt;
import suspending.SuspendLambda;

public final class PageLoadSuspend extends SuspendLambda implements Combiner {
    public final Attachment $nextUrl;

    /**
     * The 2 passed to the superclass is the lambda's arity, matching the two values combine
     * receives.
     */
    public PageLoadSuspend(Attachment $nextUrl, Continuation $completion) {
        super(2, $completion);
        this.$nextUrl = $nextUrl;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument goes into create only as the unused value parameter, so the new
        // instance keeps just the attachment and the continuation.
        return ((PageLoadSuspend) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PageLoadSuspend(this.$nextUrl, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A failed incoming result has already thrown at this point, so the read runs only on
        // success.
        return this.$nextUrl.read.invoke();
    }
}

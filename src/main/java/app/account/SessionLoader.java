/*
 * A two-argument suspend lambda that reads the bytes or value of one attachment. combine is its
 * entry point: it builds a fresh copy bound to the same attachment and runs it at once. The copy
 * calls the attachment's read function, and its return value becomes the lambda's result.
 */
package app.account;

import app.media.Attachment;
import app.functional.Combiner;
import coroutine.internal.SuspendLambda2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SessionLoader extends SuspendLambda2 implements Combiner {

    public SessionLoader(Attachment object, Continuation completion) {
        super(2, completion);
        this.source = object;
    }

    public final Attachment source;

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The scope argument arrives first and the continuation second; create takes them in the
        // reverse order.
        return ((SessionLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets its own instance, with the same attachment, so instances are not shared
        // between calls.
        return new SessionLoader(this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A failed resume result is rethrown first. After that, read is called directly, so this
        // step never suspends itself.
        return this.source.read.invoke();
    }
}

/*
 * Two-argument suspend lambda that fetches the camera provider for the stored context. combine
 * builds a fresh instance bound to the given continuation and runs invokeSuspend once. That method
 * rethrows a failed incoming result, then blocks the running thread on the provider future with
 * join, and returns the value directly rather than suspending.
 */
package app.call;

import android.content.Context;

import app.coroutines.CoroutineScope;
import app.functional.Combiner;
import provider.CameraProvider;

import coroutine.SuspendLambda2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContextCoroutine extends SuspendLambda2 implements Combiner {
    public final Context context;

    public ContextCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public Object combine(Object a, Object b) {
        CoroutineScope scope = (CoroutineScope) a;
        return ((ContextCoroutine) createCoroutine((Continuation) b, scope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation createCoroutine(Continuation continuation, Object obj) {
        return new ContextCoroutine(context, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // join throws CompletionException if the future completes exceptionally.
        return ((java.util.concurrent.CompletableFuture) CameraProvider.getInstance(context)).join();
    }
}

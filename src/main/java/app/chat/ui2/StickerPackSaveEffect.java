/*
 * Coroutine body that starts a sticker pack save without waiting for it. When invoked with a
 * scope, it makes a fresh copy of itself through create and runs invokeSuspend. invokeSuspend
 * launches a PostPageLoader in the captured scope with the session, the execution holder and the
 * name, type and picks states, then returns Unit at once.
 */
package app.chat.ui2;

import coroutine.context.Continuation;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import app.functional.Combiner;
import lang.Unit;
import render.ResultKt;
import runtime.MutableState;
import scopes.ContextScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspension.SuspendLambda2;
import app.sync.ClientSession;
import java.util.Map;

/**
 * Arity 2: the receiver scope plus the continuation, as passed to super.
 */
public final class StickerPackSaveEffect extends SuspendLambda2 implements a4.e_2 {
    public final CoroutineScope $scope;
    public final ClientSession $session;
    public final PostFeedCache $isExecuting$delegate;
    public final MutableState $packName$delegate;
    public final MutableState $packType$delegate;
    public final MutableState $picks$delegate;

    public StickerPackSaveEffect(ContextScope coroutineScope, ClientSession chatRepository, PostFeedCache channelCache, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$scope = coroutineScope;
        this.$session = chatRepository;
        this.$isExecuting$delegate = channelCache;
        this.$packName$delegate = mutableState;
        this.$packType$delegate = mutableState2;
        this.$picks$delegate = mutableState3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh instance for each invocation keeps the captured fields from being shared between
        // runs.
        StickerPackSaveEffect effect = (StickerPackSaveEffect) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MutableState mutableState = this.$packName$delegate;
        return new StickerPackSaveEffect((ContextScope) this.$scope, this.$session, this.$isExecuting$delegate, mutableState, this.$packType$delegate, this.$picks$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result is a failure, so nothing is launched after an error.
        ResultKt.throwOnFailure(obj);
        ContextScope coroutineScope = (ContextScope) this.$scope;
        Map map = ChatUtils.EmptyMap;
        // The launch uses the captured scope rather than the receiver, so the loader's lifetime
        // follows that scope and this body returns without suspending.
        CoroutineBuilders.launch(coroutineScope, null, null, new PostPageLoader(true, this.$session, this.$isExecuting$delegate, this.$packName$delegate, this.$packType$delegate, this.$picks$delegate, null), 3);
        return Unit.INSTANCE;
    }
}

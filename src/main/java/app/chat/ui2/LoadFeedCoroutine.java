/*
 * Coroutine body that builds a RefreshPostsContinuation and passes it, with the stored scope, to
 * m4.C_2.u. The RefreshPostsContinuation is built from the repository, qualifier, feed cache and
 * the loading and tag states. f makes a copy bound to the given continuation through j and runs
 * its m with Unit. m returns Unit right after that call.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import app.sync.ClientSession;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadFeedCoroutine extends T3.i_2 implements a4.e_2 {
    public final PostFeedCache feed;
    public final MutableState loading;
    public final String qualifier;
    public final CoroutineScope scope;
    public final MutableState tag;
    public final ClientSession repository;

    public LoadFeedCoroutine(r4.c_2 coroutineScope, ClientSession chatRepository, String str, PostFeedCache postFeedCache, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.repository = chatRepository;
        this.qualifier = str;
        this.feed = postFeedCache;
        this.loading = mutableState;
        this.tag = mutableState2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The receiver obj is not kept; only the continuation in obj2 goes into the copy.
        LoadFeedCoroutine coroutine = (LoadFeedCoroutine) j((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        // m's return value is dropped, and f returns Unit in every case.
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        // The scope is cast back to r4.c_2 because the constructor takes that type, while the
        // field is declared as CoroutineScope.
        return new LoadFeedCoroutine((r4.c_2) this.scope, this.repository, this.qualifier, this.feed, this.loading, this.tag, continuation);
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(obj);
        Map entries = CommentsPanel.siteNamesByDomain;
        Unit unit = Unit.INSTANCE;
        // The stored scope is passed here, not this coroutine's own context, and the new task gets
        // the same two state holders this instance was built with.
        m4.C_2.u(this.scope, null, null, new RefreshPostsContinuation(this.repository, this.qualifier, this.feed, this.loading, this.tag, null), 3);
        return unit;
    }
}

/*
 * Hands a new LoadChannelContinuation, carrying the repository, id, enabled flag, feed cache and
 * five state holders, to m4.C_2.u on the stored scope. m returns N3.A_2.a right after that call. f
 * makes a fresh copy through j, bound to the continuation it receives, and calls m on that copy
 * with N3.A_2.a, so each invocation works on its own instance.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import java.util.Map;

public final class ChatSyncCoroutine extends T3.i_2 implements a4.e_2 {
    public final m4.A_2 scope;
    public final ClientSession repository;
    public final String id;
    public final boolean enabled;
    public final F0.f0_2 firstState;
    public final PostFeedCache feedCache;
    public final F0.f0_2 secondState;
    public final F0.f0_2 thirdState;
    public final F0.f0_2 fourthState;
    public final F0.f0_2 fifthState;

    public ChatSyncCoroutine(r4.c_2 coroutineScope, ClientSession chatRepository, String str, boolean z, F0.f0_2 mutableState, PostFeedCache postFeedCache, F0.f0_2 mutableState2, F0.f0_2 mutableState3, F0.f0_2 mutableState4, F0.f0_2 mutableState5, R3.d_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.repository = chatRepository;
        this.id = str;
        this.enabled = z;
        this.firstState = mutableState;
        this.feedCache = postFeedCache;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        // The cast back to r4.c_2 cannot fail, because the field only ever receives the r4.c_2
        // from the constructor; the obj argument is ignored.
        return new ChatSyncCoroutine((r4.c_2) this.scope, this.repository, this.id, this.enabled, this.firstState, this.feedCache, this.secondState, this.thirdState, this.fourthState, this.fifthState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        m4.A_2 coroutineScope = (m4.A_2) obj;
        // The scope passed in obj is given to j, which ignores it; the call in m uses the stored
        // scope.
        ChatSyncCoroutine coroutine = (ChatSyncCoroutine) j((R3.d_2) obj2, coroutineScope);
        N3.A_2 unit = N3.A_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(obj);
        r4.c_2 coroutineScope = (r4.c_2) this.scope;
        Map map = CommentsPanel.siteNamesByDomain;
        m4.C_2.u(coroutineScope, null, null, new LoadChannelContinuation(this.repository, this.id, this.enabled, this.firstState, this.feedCache, this.secondState, this.thirdState, this.fourthState, this.fifthState, null), 3);
        return N3.A_2.a;
    }
}

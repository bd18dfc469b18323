/*
 * A suspend block that launches a PostPageLoader as a separate job in the captured r4.c_2 scope
 * and returns without waiting for it. f makes a copy through j with the new continuation and runs
 * m with unit. The copy keeps the same session, cache and the three state holders for query, page
 * and reset.
 */
package app.chat.ui2;

import app.sync.ClientSession;

import java.util.Map;

public final class StickerPackLoader extends T3.i_2 implements a4.e_2 {
    public final m4.A_2 $$this$launch;
    public final ClientSession this$0;
    public final PostFeedCache $searchSticker;
    public final F0.f0_2 $query;
    public final F0.f0_2 $page;
    public final F0.f0_2 $reset;

    public StickerPackLoader(r4.c_2 coroutineScope, ClientSession chatRepository, PostFeedCache channelCache, F0.f0_2 mutableState, F0.f0_2 mutableState2, F0.f0_2 mutableState3, R3.d_2 continuation) {
        super(2, continuation);
        this.$$this$launch = coroutineScope;
        this.this$0 = chatRepository;
        this.$searchSticker = channelCache;
        this.$query = mutableState;
        this.$page = mutableState2;
        this.$reset = mutableState3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        m4.A_2 coroutineScope = (m4.A_2) obj;
        StickerPackLoader stickerPackLoader = (StickerPackLoader) j((R3.d_2) obj2, coroutineScope);
        N3.A_2 unit = N3.A_2.a;
        stickerPackLoader.m(unit);
        return unit;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        F0.f0_2 query = this.$query;
        // The second argument of j is ignored, so every copy launches in the scope given at
        // construction, not in the scope that f receives.
        return new StickerPackLoader((r4.c_2) this.$$this$launch, this.this$0, this.$searchSticker, query, this.$page, this.$reset, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(obj);
        // The cast always succeeds, because the constructor accepts only an r4.c_2 for this field.
        r4.c_2 scope = (r4.c_2) this.$$this$launch;
        Map cache = ChatUtils.EmptyMap;
        // runs the sticker search as a separate job in the captured scope
        m4.C_2.u(scope, null, null, new PostPageLoader(false, this.this$0, this.$searchSticker, this.$query, this.$page, this.$reset, null), 3);
        return N3.A_2.a;
    }
}

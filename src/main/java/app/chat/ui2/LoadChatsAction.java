/*
 * A two-argument suspend block. f builds a fresh copy bound to the given continuation through j
 * and runs m on it. m starts a ChannelRefresher on scope with the chat id, the title, both
 * PostFeedCache values and the loading state.
 */
package app.chat.ui2;

import app.sync.ClientSession;

import java.util.Map;

public final class LoadChatsAction extends T3.i_2 implements a4.e_2 {
    public final m4.A_2 scope;
    public final ClientSession viewModel;
    public final String chatId;
    public final String chatTitle;
    public final PostFeedCache onLoaded;
    public final F0.f0_2 loadingState;
    public final PostFeedCache onError;

    public LoadChatsAction(r4.c_2 scope, ClientSession viewModel, String chatId, String chatTitle, PostFeedCache onLoaded, F0.f0_2 loadingState, PostFeedCache onError, R3.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.viewModel = viewModel;
        this.chatId = chatId;
        this.chatTitle = chatTitle;
        this.onLoaded = onLoaded;
        this.loadingState = loadingState;
        this.onError = onError;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // j takes the continuation first and the scope second, the reverse of f's arguments. The
        // scope argument is ignored because the copy reuses this.scope.
        Object invoked = j((R3.d_2) p2, (m4.A_2) p1);
        N3.A_2 a2 = N3.A_2.a;
        ((LoadChatsAction) invoked).m(a2);
        return a2;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object p2) {
        return new LoadChatsAction((r4.c_2) this.scope, this.viewModel, this.chatId, this.chatTitle, this.onLoaded, this.loadingState, this.onError, continuation);
    }

    @Override
    public final Object m(Object p1) {
        S3.a coroutineSuspended = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(p1);
        Map registry = ChatUtils.EmptyMap;
        // m returns the unit value right after the u call; it does not wait on the
        // ChannelRefresher result.
        m4.C_2.u(this.scope, null, null, new ChannelRefresher(this.viewModel, this.chatId, this.chatTitle, this.onLoaded, this.loadingState, this.onError, null), 3);
        return N3.A_2.a;
    }
}

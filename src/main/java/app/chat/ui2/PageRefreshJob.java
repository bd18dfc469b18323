/*
 * Runs the chat clear as a one-argument coroutine body: g makes a fresh copy bound to the given
 * continuation and starts m, which suspends once on ClearChatCoroutine and returns unit whether
 * that ends normally or throws.
 */
package app.chat.ui2;

import app.chat.MessageItem;
import app.sync.ClearChatCoroutine;
import app.sync.ClientSession;

/**
 * Clears a chat of the chat list locally (its menu's clear action; the peer is not asked). Any
 * failure is dropped and nothing is reported.
 */
public final class PageRefreshJob extends T3.i_2 implements a4.c_2 {
    /**
     * 0 before the clear starts and 1 while it is suspended; any other value on entry throws.
     */
    public int label;
    public final ClientSession repo;
    public final MessageItem request;

    public PageRefreshJob(ClientSession repo, MessageItem request, R3.d_2 continuation) {
        super(1, continuation);
        this.repo = repo;
        this.request = request;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PageRefreshJob(this.repo, this.request, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return j((R3.d_2) R3.ContinuationWrapper.of(continuation), null);
    }

    @Override
    public final Object g(Object obj) {
        return ((PageRefreshJob) j((R3.d_2) obj, null)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    this.label = 1;
                    // Passing this as the continuation makes the resumed call re-enter m with
                    // label 1, which only finishes.
                    if (new ClearChatCoroutine(this.repo, this, this.request.peer.identity, false).m(N3.A_2.a) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    z.c_2.z(obj);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable th) {
        }
        // Reached after the catch as well, so the caller gets the same unit result for success and
        // failure.
        return N3.A_2.a;
    }
}

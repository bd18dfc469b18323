/*
 * Wraps a single suspending call on the session as a one-argument coroutine body. create and g
 * build a fresh copy with the same session, query and kind. m makes the call, suspends while it is
 * pending and then returns Unit.
 */
package app.chat.ui2;

import app.sync.ClientSession;

/**
 * A group change run behind the caller's busy flag (FlowUtils.collectIn / V.a.e), picked by kind.
 * Kind 0 flips the group's admins-only flag (ListItemMapper 0) through reconnectPeer; any other
 * kind runs a sync of query with false.
 */
public final class ActionTask extends T3.i_2 implements a4.c_2 {
    public final int kind;
    public int label;
    public final ClientSession repository;
    public final String query;

    public ActionTask(ClientSession chatRepository, String str, R3.d_2 continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.repository = chatRepository;
        this.query = str;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ActionTask(this.repository, this.query, continuation, this.kind);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // The Kotlin continuation is wrapped into the R3.d_2 type before j is called.
        return j((R3.d_2) R3.ContinuationWrapper.of(continuation), null);
    }

    @Override
    public final Object g(Object obj) {
        return ((ActionTask) j((R3.d_2) obj, null)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                // Kind 0 calls reconnectPeer with query and a ListItemMapper of kind 0, and every
                // other kind calls runSync(query, false). In both cases the result is dropped.
                // Nothing here catches exceptions, so any thrown by the call propagate out of m.
                Object result = this.kind == 0
                        ? this.repository.reconnectPeer(this.query, new ListItemMapper(0), this)
                        : this.repository.runSync(this.query, false, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return N3.A_2.a;
    }
}

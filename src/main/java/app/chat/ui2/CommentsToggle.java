/*
 * One class plays two parts. The instance built with the four-argument constructor is the switch's
 * callback. Each call to its g makes and launches a second instance that carries the chosen value
 * as off and runs m as its coroutine body. The state is written before the network call, and m
 * undoes that write only when joinPage fails.
 */
package app.chat.ui2;

import app.functional.Transform;
import app.sync.ClientSession;
import app.sync.JoinPageKt;
import kotlin.coroutines.Continuation;
import runtime.MutableState;

/**
 * The page screen's comments switch. As a Transform it receives the new "comments off" value: the
 * state shows it at once and a job started in scope (this class again, as its coroutine body) sends
 * it to the node for pageId. When the node does not take it, the state goes back.
 */
public final class CommentsToggle extends T3.i_2 implements a4.c_2, a4.e_2 {
    public final coroutinesinternal.ContextScope scope;
    public final MutableState commentsOff;
    public final ClientSession repository;
    public final String pageId;
    public final boolean off;
    public int label;

    public CommentsToggle(coroutinesinternal.ContextScope scope, MutableState commentsOff, ClientSession repository, String pageId) {
        // Here off is false and there is no continuation. This instance only serves g, which takes
        // the value from its argument.
        this(scope, commentsOff, repository, pageId, false, null);
    }

    public CommentsToggle(coroutinesinternal.ContextScope scope, MutableState commentsOff, ClientSession repository, String pageId, boolean off,
            Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.commentsOff = commentsOff;
        this.repository = repository;
        this.pageId = pageId;
        this.off = off;
    }

    @Override
    public final Object g(Object obj) {
        boolean value = (Boolean) obj;
        this.commentsOff.setValue(value);
        // The new job copies scope, state, repository and pageId, so each toggle runs its own call
        // with the value that was just shown.
        m4.C_2.u((r4.c_2) this.scope, null, null, new CommentsToggle(this.scope, this.commentsOff, this.repository, this.pageId, value, null), 3);
        return N3.A_2.a;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((CommentsToggle) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new CommentsToggle(this.scope, this.commentsOff, this.repository, this.pageId, this.off, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    this.label = 1;
                    Object sent = JoinPageKt.joinPage(this.repository, this.pageId, this.off, this);
                    if (sent == suspended) {
                        return suspended;
                    }
                    // A direct return counts as success; only a thrown Throwable sets failure.
                    failure = null;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            case 1:
                // On resume the result is passed to N3.m_2.a, and a non-null return is treated as
                // the failure.
                failure = N3.m_2.a(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (failure != null) {
            // This restores the value from before the toggle, the negation of what this job sent.
            // For example, sending true writes false back.
            this.commentsOff.setValue(!this.off);
        }
        return N3.A_2.a;
    }
}

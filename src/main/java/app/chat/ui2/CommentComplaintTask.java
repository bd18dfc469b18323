/*
 * A coroutine body that sends one report for a comment. It passes the post's id and a localized
 * reason text to checkNodeConnection, then completes with unit whatever happened.
 */
package app.chat.ui2;

import app.i18n.Messages;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;

/**
 * Reports a comment to the node. The result and any failure are dropped, so the caller never
 * learns the outcome.
 */
public final class CommentComplaintTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession api;
    public final Post post;

    public CommentComplaintTask(ClientSession api, Post post, R3.d_2 continuation) {
        super(2, continuation);
        this.api = api;
        this.post = post;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new CommentComplaintTask(this.api, this.post, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((CommentComplaintTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    this.label = 1;
                    // The result of this call is never read, whether it comes back directly or
                    // through the resume with label 1.
                    if (this.api.checkNodeConnection(this.post.id, Messages.localize("жалоба на комментарий"), this) == coroutineSingletons) {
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
        // The empty catch takes every Throwable thrown from the call or the resume, cancellation
        // included. This line is therefore reached on every path except suspension.
        return N3.A_2.a;
    }
}

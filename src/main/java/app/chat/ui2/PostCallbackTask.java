/*
 * Runs a NodeAckRequest for the post's id on the IO dispatcher and then calls onSuccess; the try
 * wraps the whole state machine, so a throw on start or on resumption returns before onSuccess.
 */
package app.chat.ui2;

import app.functional.Producer;
import app.sync.ClientSession;
import app.sync.NodeAckRequest;
import com.velrotix.klich.common.model.Post;

/**
 * Deletes a post on the node (NodeAckRequest, off the main thread); onSuccess runs only when that
 * completes normally. Failures, cancellation included, are dropped.
 */
public final class PostCallbackTask extends T3.i_2 implements a4.e_2 {
    /**
     * 0 before the request starts and 1 after its suspension.
     */
    public int label;
    public final ClientSession api;
    public final Post post;
    public final Producer onSuccess;

    public PostCallbackTask(ClientSession api, Post post, Producer onSuccess, R3.d_2 continuation) {
        super(2, continuation);
        this.api = api;
        this.post = post;
        this.onSuccess = onSuccess;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PostCallbackTask(this.api, this.post, this.onSuccess, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PostCallbackTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    final ClientSession api = this.api;
                    // Only the id is taken from the post, read when the request starts.
                    final String postId = this.post.id;
                    this.label = 1;
                    if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new NodeAckRequest(api, postId), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                }
                case 1:
                    z.c_2.z(obj);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable th) {
            // Returning here skips onSuccess, so the callback is not run for a failed or cancelled
            // request.
            return N3.A_2.a;
        }
        // Reached only when the switch breaks normally, after the request has completed.
        this.onSuccess.produce();
        return N3.A_2.a;
    }
}

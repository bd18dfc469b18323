package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.PublishPostJobKt;
import com.velrotix.klich.common.model.Post;

/**
 * Publishes a comment (the text typed in) under a post, off the main thread. The new comment joins
 * the list and the input is cleared; a failure shows its message and keeps the text. Either way
 * loading ends.
 */
public final class LoadPostsTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession api;
    public final String query;
    public final String category;
    public final PostFeedCache list;
    public final F0.f0_2 output;
    public final F0.f0_2 errorOutput;
    public final F0.f0_2 loadingOutput;

    public LoadPostsTask(ClientSession api, String query, String category, PostFeedCache list, F0.f0_2 output, F0.f0_2 errorOutput, F0.f0_2 loadingOutput, R3.d_2 continuation) {
        super(2, continuation);
        this.api = api;
        this.query = query;
        this.category = category;
        this.list = list;
        this.output = output;
        this.errorOutput = errorOutput;
        this.loadingOutput = loadingOutput;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new LoadPostsTask(this.api, this.query, this.category, this.list, this.output, this.errorOutput, this.loadingOutput, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((LoadPostsTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    final ClientSession api = this.api;
                    final String text = this.query;
                    final String replyTo = this.category;
                    this.label = 1;
                    obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (scope, continuation) -> PublishPostJobKt.publishPost(api, text, replyTo, O3.v_2.a, null, (kotlin.coroutines.Continuation) continuation), this);
                    if (obj == coroutineSingletons) {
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
            this.list.posts.add((Post) obj);
            // The input is cleared only on success.
            this.output.setValue("");
        } catch (Throwable th) {
            this.errorOutput.setValue(th.getMessage());
        }
        this.loadingOutput.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}

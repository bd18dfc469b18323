package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import app.sync.PublishPostJobKt;
import com.velrotix.klich.common.model.Post;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Sends a comment (ActionRunner2 kind 2): the text is published as a reply to replyTo, on
 * Dispatchers.IO (kind 1 is that call). The new comment is added to the list and the input
 * cleared; a refusal, such as the profanity filter's or comments being off, puts its message on the
 * error line and keeps the text. Sending ends either way.
 */
public final class LoadPostsTask extends T3.i_2 implements a4.e_2 {
    public final int kind;
    public final ClientSession api;
    public final String text;
    public final String replyTo;
    public final PostFeedCache list;
    public final MutableState output;
    public final MutableState errorOutput;
    public final MutableState loadingOutput;
    public int label;

    public LoadPostsTask(ClientSession api, String text, String replyTo, PostFeedCache list, MutableState output, MutableState errorOutput,
            MutableState loadingOutput, Continuation continuation) {
        this(0, api, text, replyTo, list, output, errorOutput, loadingOutput, continuation);
    }

    public LoadPostsTask(int kind, ClientSession api, String text, String replyTo, PostFeedCache list, MutableState output,
            MutableState errorOutput, MutableState loadingOutput, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.api = api;
        this.text = text;
        this.replyTo = replyTo;
        this.list = list;
        this.output = output;
        this.errorOutput = errorOutput;
        this.loadingOutput = loadingOutput;
    }

    private LoadPostsTask copy(int kind, Continuation continuation) {
        return new LoadPostsTask(kind, this.api, this.text, this.replyTo, this.list, this.output, this.errorOutput, this.loadingOutput,
                continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((LoadPostsTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return copy(this.kind, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        if (this.kind == 1) {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    this.label = 1;
                    // A comment goes on the commenter's own wall; the node checks the post it answers.
                    return PublishPostJobKt.publishPost(this.api, this.text, this.replyTo, O3.v_2.a, this.api.getOwnPeerId(), this);
                case 1:
                    z.c_2.z(obj);
                    return obj;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
        Object post;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    this.label = 1;
                    post = BuildersKt.withContext(Dispatchers.getIO(), copy(1, null), this);
                    if (post == suspended) {
                        return suspended;
                    }
                    failure = null;
                } catch (Throwable th) {
                    post = null;
                    failure = th;
                }
                break;
            case 1:
                failure = N3.m_2.a(obj);
                post = failure == null ? obj : null;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (failure == null) {
            this.list.posts.add((Post) post);
            // The input is cleared only on success, so a failure keeps the text.
            this.output.setValue("");
        } else {
            this.errorOutput.setValue(failure.getMessage());
        }
        this.loadingOutput.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}

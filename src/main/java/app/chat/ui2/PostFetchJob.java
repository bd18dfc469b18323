package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import app.sync.PublishPostJobKt;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Post;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Publishes a reply or post from the editor (text, picked attachments, page if chosen) and hands
 * the new post to the sink before the editor closes. A failure shows its message and drops the
 * busy flag.
 */
public final class PostFetchJob extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repo;
    public final P0.q_2 attachments;
    public final String postId;
    public final MutableState queryState;
    public final MutableState pageState;
    public final Function1 sink;
    public final Function0 finisher;
    public final MutableState errorState;
    public final MutableState busyState;

    public PostFetchJob(ClientSession repo, P0.q_2 attachments, String postId, MutableState queryState, MutableState pageState, Function1 sink, Function0 finisher, MutableState errorState, MutableState busyState, R3.d_2 continuation) {
        super(2, continuation);
        this.repo = repo;
        this.attachments = attachments;
        this.postId = postId;
        this.queryState = queryState;
        this.pageState = pageState;
        this.sink = sink;
        this.finisher = finisher;
        this.errorState = errorState;
        this.busyState = busyState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PostFetchJob(this.repo, this.attachments, this.postId, this.queryState, this.pageState, this.sink, this.finisher, this.errorState, this.busyState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PostFetchJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    Page page = (Page) this.pageState.getValue();
                    this.label = 1;
                    obj = PublishPostJobKt.publishPost(this.repo, (String) this.queryState.getValue(), this.postId, new ArrayList(this.attachments), page != null ? page.id : null, this);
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
        } catch (Throwable th) {
            this.errorState.setValue(th.getMessage());
            this.busyState.setValue(Boolean.FALSE);
            return N3.A_2.a;
        }
        this.sink.invoke((Post) obj);
        this.finisher.invoke();
        return N3.A_2.a;
    }
}

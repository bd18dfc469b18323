/*
 * Publishes a post once: m picks the channel, calls publishPost with the text, the reply target, a
 * copy of the attachments and that channel, and on resumption splits the outcome into a post or a
 * failure; success feeds sink then finisher, failure sets errorState and clears successState.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import app.sync.PublishPostJobKt;
import com.velrotix.klich.common.model.Page;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Publish job of the post editor dialog (BirthdayFormTask kind 1): publishes the text with the
 * attachments, as a reply to postId when one is given, on the chosen page or else the own wall.
 * On success the post goes to sink before finisher runs (which closes the dialog). On failure
 * errorState gets the message, which may be null, and the publishing flag is cleared.
 */
public final class PostFetchJob extends T3.i_2 implements a4.e_2 {
    public final ClientSession repo;
    /**
     * The attachments; a new ArrayList of them is handed over, so later changes to this list do
     * not reach the publish call.
     */
    public final List service;
    public final String postId;
    public final MutableState queryState;
    public final MutableState pageState;
    public final Function1 sink;
    public final Function0 finisher;
    public final MutableState errorState;
    public final MutableState successState;
    public int label;

    public PostFetchJob(ClientSession repo, List service, String postId, MutableState queryState, MutableState pageState,
            Function1 sink, Function0 finisher, MutableState errorState, MutableState successState,
            Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
        this.service = service;
        this.postId = postId;
        this.queryState = queryState;
        this.pageState = pageState;
        this.sink = sink;
        this.finisher = finisher;
        this.errorState = errorState;
        this.successState = successState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PostFetchJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PostFetchJob(this.repo, this.service, this.postId, this.queryState, this.pageState, this.sink,
                this.finisher, this.errorState, this.successState, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        Object post;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    Page page = (Page) this.pageState.getValue();
                    // With a page chosen its id is the channel; with none the own peer id is, so
                    // an unset page publishes to the own wall.
                    String channel = page != null ? page.id : this.repo.getOwnPeerId();
                    this.label = 1;
                    // The text is read at this moment; later edits in queryState do not change
                    // what is sent.
                    post = PublishPostJobKt.publishPost(this.repo, (String) this.queryState.getValue(), this.postId,
                            new ArrayList(this.service), channel, this);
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
                // The failure is derived from the resumed value, and post is that value only when
                // no failure came back.
                failure = N3.m_2.a(obj);
                post = failure == null ? obj : null;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (failure == null) {
            // sink receives the post before finisher runs, so the post is delivered before the
            // dialog closes.
            this.sink.invoke(post);
            this.finisher.invoke();
        } else {
            this.errorState.setValue(failure.getMessage());
            // successState is set only here; a successful publish leaves it as it was.
            this.successState.setValue(Boolean.FALSE);
        }
        return N3.A_2.a;
    }
}

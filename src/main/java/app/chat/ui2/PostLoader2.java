package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import app.sync.PublishPostJobKt;
import com.velrotix.klich.common.model.Page;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Publishes the feed editor's post (started by its publish button and by Ctrl/Meta+Enter). Kind 0
 * is the launched body: it runs kind 1, the publish itself, on Dispatchers.Default with the current
 * text, the picked media and the chosen page (none: the own wall). On success the post goes to
 * onSuccess, the text and the media are cleared, the error removed and the editor collapsed; on
 * failure the message becomes the error. Either way posting ends.
 */
public final class PostLoader2 extends T3.i_2 implements a4.e_2 {
    public final int kind;
    public final ClientSession repo;
    public final List media;
    public final MutableState text;
    public final MutableState page;
    public final Function1 onSuccess;
    public final MutableState error;
    public final MutableState expanded;
    public final MutableState posting;
    public int label;

    public PostLoader2(ClientSession repo, List media, MutableState text, MutableState page, Function1 onSuccess,
            MutableState error, MutableState expanded, MutableState posting, Continuation continuation) {
        this(0, repo, media, text, page, onSuccess, error, expanded, posting, continuation);
    }

    public PostLoader2(int kind, ClientSession repo, List media, MutableState text, MutableState page, Function1 onSuccess,
            MutableState error, MutableState expanded, MutableState posting, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.repo = repo;
        this.media = media;
        this.text = text;
        this.page = page;
        this.onSuccess = onSuccess;
        this.error = error;
        this.expanded = expanded;
        this.posting = posting;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PostLoader2) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PostLoader2(this.kind, this.repo, this.media, this.text, this.page, this.onSuccess, this.error,
                this.expanded, this.posting, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        if (this.kind == 1) {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    Page selected = (Page) this.page.getValue();
                    // Without a chosen page the post goes on the author's own wall.
                    String channel = selected != null ? selected.id : this.repo.getOwnPeerId();
                    this.label = 1;
                    Object post = PublishPostJobKt.publishPost(this.repo, (String) this.text.getValue(), null,
                            new ArrayList(this.media), channel, this);
                    return post;
                }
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
                    post = BuildersKt.withContext(Dispatchers.getDefault(), new PostLoader2(1, this.repo, this.media,
                            this.text, this.page, this.onSuccess, this.error, this.expanded, this.posting, null), this);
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
            this.onSuccess.invoke(post);
            // After success the draft is cleared and any earlier error removed.
            this.text.setValue("");
            this.media.clear();
            this.error.setValue(null);
            this.expanded.setValue(Boolean.FALSE);
        } else {
            // Any exception thrown while publishing ends here; its message, possibly null,
            // becomes the error.
            this.error.setValue(failure.getMessage());
        }
        this.posting.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}

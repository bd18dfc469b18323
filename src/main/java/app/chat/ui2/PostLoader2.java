package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import app.sync.PublishPostJobKt;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Post;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Publishes a new post (text, picked attachments, page if one is chosen) off the main thread.
 * Success hands the post on, then clears the draft, the attachments and any earlier error and
 * closes the editor; a failure shows its message. Either way the busy flag drops.
 */
public final class PostLoader2 extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repo;
    public final List attachments;
    public final MutableState text;
    public final MutableState selectedPage;
    public final Function1 onSuccess;
    public final MutableState error;
    public final MutableState isLoading;
    public final MutableState busy;

    public PostLoader2(ClientSession repo, List attachments, MutableState text, MutableState selectedPage, Function1 onSuccess, MutableState error, MutableState isLoading, MutableState busy, R3.d_2 continuation) {
        super(2, continuation);
        this.repo = repo;
        this.attachments = attachments;
        this.text = text;
        this.selectedPage = selectedPage;
        this.onSuccess = onSuccess;
        this.error = error;
        this.isLoading = isLoading;
        this.busy = busy;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PostLoader2(this.repo, this.attachments, this.text, this.selectedPage, this.onSuccess, this.error, this.isLoading, this.busy, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PostLoader2) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    final ClientSession repo = this.repo;
                    final String text = (String) this.text.getValue();
                    final ArrayList media = new ArrayList(this.attachments);
                    Page page = (Page) this.selectedPage.getValue();
                    // No page chosen: the post goes out as our own.
                    final String pageId = page != null ? page.id : null;
                    this.label = 1;
                    obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), (kotlin.jvm.functions.Function2) (scope, continuation) -> PublishPostJobKt.publishPost(repo, text, null, media, pageId, (kotlin.coroutines.Continuation) continuation), this);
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
            this.onSuccess.invoke((Post) obj);
            this.text.setValue("");
            this.attachments.clear();
            this.error.setValue(null);
            this.isLoading.setValue(Boolean.FALSE);
        } catch (Throwable th) {
            this.error.setValue(th.getMessage());
        }
        this.busy.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}

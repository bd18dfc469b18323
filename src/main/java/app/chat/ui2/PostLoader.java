package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import app.sync.PostEditSender;
import com.velrotix.klich.common.model.Post;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Saves an edited post (PostEditSender, off the main thread): the edited post goes to the callback
 * and the editor closes; a failure shows its message. Either way the busy flag drops.
 */
public final class PostLoader extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    public final Post post;
    public final MutableState text;
    public final Function1 callback;
    public final Function0 onDone;
    public final MutableState error;
    public final MutableState busy;

    public PostLoader(ClientSession repository, Post post, MutableState text, Function1 callback, Function0 onDone, MutableState error, MutableState busy, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.post = post;
        this.text = text;
        this.callback = callback;
        this.onDone = onDone;
        this.error = error;
        this.busy = busy;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PostLoader(this.repository, this.post, this.text, this.callback, this.onDone, this.error, this.busy, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PostLoader) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    this.label = 1;
                    obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new PostEditSender(this.repository, this.post, (String) this.text.getValue()), this);
                    if (obj == coroutineSingletons) {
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
            this.error.setValue(th.getMessage());
            this.busy.setValue(Boolean.FALSE);
            return N3.A_2.a;
        }
        this.callback.invoke((Post) obj);
        this.onDone.invoke();
        this.busy.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}

/*
 * Saves an edited post once: j keeps the launch receiver in scope, m runs PostEditSender with the
 * post and the current text in that scope, and the outcome either goes to onEdit and onClose or
 * puts its message in error; saving is set to false after both outcomes.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import app.sync.PostEditSender;
import com.velrotix.klich.common.model.Post;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Save of the post edit dialog (SubmitPasswordAction kind 1): sends the post with the new text.
 * The edited post goes to onEdit and the dialog closes; a refusal's message, such as the profanity
 * filter's, goes to the error line. Saving ends either way.
 */
public final class PostLoader extends T3.i_2 implements a4.e_2 {
    public final ClientSession session;
    public final Post post;
    public final MutableState text;
    public final Function1 onEdit;
    public final Function0 onClose;
    public final MutableState error;
    public final MutableState saving;
    /**
     * The receiver from j, passed to PostEditSender as its CoroutineScope; m relies on j having
     * set it.
     */
    public Object scope;
    public int label;

    public PostLoader(ClientSession session, Post post, MutableState text, Function1 onEdit, Function0 onClose, MutableState error,
            MutableState saving, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.post = post;
        this.text = text;
        this.onEdit = onEdit;
        this.onClose = onClose;
        this.error = error;
        this.saving = saving;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PostLoader) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        PostLoader loader = new PostLoader(this.session, this.post, this.text, this.onEdit, this.onClose, this.error, this.saving, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        Object edited;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    this.label = 1;
                    // The text is read when the save starts; edits made while it is in flight are
                    // not sent.
                    edited = new PostEditSender(this.session, this.post, (String) this.text.getValue()).invoke((kotlinx.coroutines.CoroutineScope) this.scope, this);
                    if (edited == suspended) {
                        return suspended;
                    }
                    failure = null;
                } catch (Throwable th) {
                    edited = null;
                    failure = th;
                }
                break;
            case 1:
                // The failure is derived from the resumed value; edited is that value only when no
                // failure came back.
                failure = N3.m_2.a(obj);
                edited = failure == null ? obj : null;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (failure == null) {
            // onEdit receives the edited post before onClose runs.
            this.onEdit.invoke(edited);
            this.onClose.invoke();
        } else {
            // getMessage may return null, and that null is stored as is.
            this.error.setValue(failure.getMessage());
        }
        // Runs after either branch, so a refused save ends saving just as a successful one does.
        this.saving.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}

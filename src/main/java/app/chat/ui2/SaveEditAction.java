package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.PostEditSender;
import com.velrotix.klich.common.model.Post;
import kotlin.coroutines.Continuation;

/**
 * Save of the post edit dialog. As its click action it starts, unless a save is running, a job in
 * scope (this class again, as its coroutine body) that sends the post with the new text. The edited
 * post goes to onEdit and the dialog closes; a refusal's message goes to the error line. Saving
 * ends either way.
 */
public final class SaveEditAction extends T3.i_2 implements a4.a, a4.e_2 {
    public final r4.c_2 scope;
    public final F0.f0_2 saving;
    public final ClientSession session;
    public final Post post;
    public final F0.f0_2 text;
    public final a4.c_2 onEdit;
    public final a4.a onClose;
    public final F0.f0_2 error;
    public int label;

    public SaveEditAction(r4.c_2 scope, F0.f0_2 saving, ClientSession session, Post post, F0.f0_2 text, a4.c_2 onEdit, a4.a onClose,
            F0.f0_2 error) {
        this(scope, saving, session, post, text, onEdit, onClose, error, null);
    }

    public SaveEditAction(r4.c_2 scope, F0.f0_2 saving, ClientSession session, Post post, F0.f0_2 text, a4.c_2 onEdit, a4.a onClose,
            F0.f0_2 error, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.saving = saving;
        this.session = session;
        this.post = post;
        this.text = text;
        this.onEdit = onEdit;
        this.onClose = onClose;
        this.error = error;
    }

    @Override
    public final Object b() {
        if ((Boolean) this.saving.getValue()) {
            return N3.A_2.a;
        }
        this.saving.setValue(Boolean.TRUE);
        this.error.setValue(null);
        m4.C_2.u(this.scope, null, null, new SaveEditAction(this.scope, this.saving, this.session, this.post, this.text, this.onEdit,
                this.onClose, this.error, null), 3);
        return N3.A_2.a;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SaveEditAction) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new SaveEditAction(this.scope, this.saving, this.session, this.post, this.text, this.onEdit, this.onClose, this.error,
                continuation);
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
                    edited = new PostEditSender(this.session, this.post, (String) this.text.getValue()).invoke(this.scope, this);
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
                failure = N3.m_2.a(obj);
                edited = failure == null ? obj : null;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (failure == null) {
            this.onEdit.g(edited);
            this.onClose.b();
        } else {
            this.error.setValue(failure.getMessage());
        }
        this.saving.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}

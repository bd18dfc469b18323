package app.account;

import app.media.Attachment;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that sends the picked files to the model's chat, one at a time: each file's bytes
 * are read off the main thread (SessionLoader), then sealed and sent as media. The first failure
 * stops the rest, skips onDone and shows its message; the status returns to IDLE either way. The
 * Kotlin copy of this body (ContactUploader.kt) is a suspend operator; this is the one
 * FileSelectionModel.send launches.
 */
public final class ContactUploader extends T3.i_2 implements a4.e_2 {
    public int label;
    public Iterator pending;
    public Attachment current;
    public final List files;
    public final FileSelectionModel model;
    public final Function0 onDone;

    public ContactUploader(List files, FileSelectionModel model, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.files = files;
        this.model = model;
        this.onDone = onDone;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new ContactUploader(this.files, this.model, this.onDone, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ContactUploader) j((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.pending = this.files.iterator();
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    this.label = 2;
                    if (send((byte[]) result) == suspended) {
                        return suspended;
                    }
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            while (this.pending.hasNext()) {
                this.current = (Attachment) this.pending.next();
                this.label = 1;
                Object bytes = BuildersKt.withContext(Dispatchers.getIO(), new SessionLoader(this.current, null), this);
                if (bytes == suspended) {
                    return suspended;
                }
                this.label = 2;
                if (send((byte[]) bytes) == suspended) {
                    return suspended;
                }
            }
            this.onDone.invoke();
        } catch (Exception e) {
            this.model.sizeWarning.setValue(e.getMessage());
        }
        // Reached only when the run ends (sent, or stopped by a failure), never while suspended.
        this.model.status.setValue(ViewState.IDLE);
        return Unit.INSTANCE;
    }

    private Object send(byte[] bytes) {
        Attachment file = this.current;
        return this.model.session.sendMedia(this.model.peerId, file.name, file.mimeType, bytes, 0, 0, null, this);
    }
}

package app.account;

import app.i18n.Messages;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.GifItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

/**
 * Coroutine body that sends a picked GIF: its file is fetched through the transport, then sent to
 * the model's chat as id.gif with the GIF's size. A failed download only shows a warning; onDone
 * runs after a send, and the status returns to IDLE either way. The Kotlin copy of this body
 * (GifDownload.kt) is a suspend operator; this is the one the picker launches.
 */
public final class GifDownload extends T3.i_2 implements a4.e_2 {
    public int label;
    public final FileSelectionModel model;
    public final GifItem item;
    public final Function0 onDone;

    public GifDownload(FileSelectionModel model, GifItem item, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.item = item;
        this.onDone = onDone;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new GifDownload(this.model, this.item, this.onDone, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((GifDownload) j((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ClientSession session = this.model.session;
        byte[] bytes;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = session.transport.fetchBytes(this.item.url, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                this.onDone.invoke();
                this.model.status.setValue(ViewState.IDLE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        bytes = (byte[]) result;
        // A failed download calls no onDone; the status still returns to IDLE.
        if (bytes == null) {
            this.model.sizeWarning.setValue(Messages.localize("Не удалось скачать GIF"));
            this.model.status.setValue(ViewState.IDLE);
            return Unit.INSTANCE;
        }
        // The file name is the item id plus ".gif": id "abc" gives "abc.gif".
        this.label = 2;
        if (session.sendMedia(this.model.peerId, this.item.id + ".gif", "image/gif", bytes, this.item.width, this.item.height, null, this) == suspended) {
            return suspended;
        }
        this.onDone.invoke();
        this.model.status.setValue(ViewState.IDLE);
        return Unit.INSTANCE;
    }
}

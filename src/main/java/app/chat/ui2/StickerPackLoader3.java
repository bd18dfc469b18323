package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.media.MediaFilter;
import app.sync.AddStickersJobKt;
import app.sync.ClientSession;
import app.sync.CreateStickerPackKt;
import com.velrotix.klich.stickers.StickerPack;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Saves the sticker pack being edited (on the default dispatcher): without a pack yet a new one is
 * created with the title and the picked stickers, otherwise the stickers are added to it. On
 * success the returned pack becomes current and the pending list empties, so the same stickers are
 * not added twice; the callback fires only when the editor was opened without a pack. A failure
 * shows its message; either way loading ends.
 */
public final class StickerPackLoader3 extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    public final MediaFilter source;
    public final MutableState packState;
    public final MutableState titleState;
    public final MutableState listState;
    public final StickerPack pack;
    public final Function0 callback;
    public final MutableState errorState;
    public final MutableState loadingState;

    public StickerPackLoader3(ClientSession repository, MediaFilter source, MutableState packState, MutableState titleState, MutableState listState, StickerPack pack, Function0 callback, MutableState errorState, MutableState loadingState, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.source = source;
        this.packState = packState;
        this.titleState = titleState;
        this.listState = listState;
        this.pack = pack;
        this.callback = callback;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new StickerPackLoader3(this.repository, this.source, this.packState, this.titleState, this.listState, this.pack, this.callback, this.errorState, this.loadingState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((StickerPackLoader3) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    final ClientSession repository = this.repository;
                    final StickerPack currentPack = (StickerPack) this.packState.getValue();
                    final List blobs = (List) this.listState.getValue();
                    this.label = 1;
                    if (currentPack == null) {
                        final String title = (String) this.titleState.getValue();
                        final MediaFilter source = this.source;
                        obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), (kotlin.jvm.functions.Function2) (scope, continuation) -> CreateStickerPackKt.createStickerPack(repository, title, blobs, source, (kotlin.coroutines.Continuation) continuation), this);
                    } else {
                        obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), (kotlin.jvm.functions.Function2) (scope, continuation) -> AddStickersJobKt.addStickers(repository, currentPack, blobs, (kotlin.coroutines.Continuation) continuation), this);
                    }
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
            this.packState.setValue(obj);
            this.listState.setValue(O3.v_2.a);
            if (this.pack == null) {
                this.callback.invoke();
            }
        } catch (Throwable th) {
            this.errorState.setValue(th.getMessage());
        }
        this.loadingState.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}

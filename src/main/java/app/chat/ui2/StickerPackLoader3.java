/*
 * Runs the pack editor's save as two cooperating instances of one class, chosen by kind. The kind
 * 0 instance, made by the shorter constructor, calls withContext with a kind 1 copy of itself as
 * the block, then handles the outcome: packState, listState, the callback, errorState and
 * loadingState are written only there. The kind 1 copy does the node work and returns the
 * resulting pack as its value. It has no try block, so its failures reach the kind 0 side through
 * withContext. copy hands every state reference on to the new instance, so both sides use the same
 * states.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.media.MediaFilter;
import app.sync.AddStickersJobKt;
import app.sync.ClientSession;
import app.sync.CreateStickerPackKt;
import com.velrotix.klich.stickers.StickerPack;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Save of the pack editor (BirthdayFormTask kind 2). Without a pack yet a new one is made from the
 * name and the picked pictures; otherwise the pictures are added to it, and the pack is then read
 * back from the node. Kind 1 is that work, run on Dispatchers.Default. On success the pack becomes
 * current and the picked list is emptied, so the same pictures are not added twice; the callback
 * fires only when the editor was opened without a pack. A failure's message goes to errorState.
 * Loading ends either way.
 */
public final class StickerPackLoader3 extends T3.i_2 implements a4.e_2 {
    /**
     * 0 for the outer save and 1 for the node work. j keeps the kind, so each copy runs the same
     * half.
     */
    public final int kind;
    public final ClientSession repository;
    public final MediaFilter source;
    public final MutableState packState;
    public final MutableState titleState;
    public final MutableState listState;
    public final StickerPack pack;
    public final Function0 callback;
    public final MutableState errorState;
    public final MutableState loadingState;
    /**
     * The pack that stickers are added to. It is kept in a field so that the read-back after a
     * suspended addStickers still has its id.
     */
    public StickerPack current;
    public int label;

    public StickerPackLoader3(ClientSession repository, MediaFilter source, MutableState packState, MutableState titleState,
            MutableState listState, StickerPack pack, Function0 callback, MutableState errorState, MutableState loadingState,
            Continuation continuation) {
        this(0, repository, source, packState, titleState, listState, pack, callback, errorState, loadingState, continuation);
    }

    public StickerPackLoader3(int kind, ClientSession repository, MediaFilter source, MutableState packState, MutableState titleState,
            MutableState listState, StickerPack pack, Function0 callback, MutableState errorState, MutableState loadingState,
            Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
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

    private StickerPackLoader3 copy(int kind, Continuation continuation) {
        return new StickerPackLoader3(kind, this.repository, this.source, this.packState, this.titleState, this.listState, this.pack,
                this.callback, this.errorState, this.loadingState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((StickerPackLoader3) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return copy(this.kind, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        // Label values in this branch: 0 to start, 1 after creating, 2 after adding, 3 after
        // reading back.
        if (this.kind == 1) {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    StickerPack currentPack = (StickerPack) this.packState.getValue();
                    List blobs = (List) this.listState.getValue();
                    if (currentPack == null) {
                        this.label = 1;
                        // The create result is returned directly. If it suspended, the resume
                        // lands in case 1 and returns the new pack; a newly created pack is not
                        // read back.
                        return CreateStickerPackKt.createStickerPack(this.repository, (String) this.titleState.getValue(), blobs,
                                this.source, this);
                    }
                    this.current = currentPack;
                    this.label = 2;
                    if (AddStickersJobKt.addStickers(this.repository, currentPack, blobs, this) == suspended) {
                        return suspended;
                    }
                    // fall through: the pack with the added stickers is read back
                }
                case 2:
                    z.c_2.z(obj);
                    this.label = 3;
                    return this.repository.findStickerPack(this.current.id, this);
                case 1:
                case 3:
                    z.c_2.z(obj);
                    return obj;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
        Object saved;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    this.label = 1;
                    // The kind 1 copy is the block run on Dispatchers.Default. Its returned pack,
                    // or a failure thrown before any suspension, is handled below.
                    saved = BuildersKt.withContext(Dispatchers.getDefault(), copy(1, null), this);
                    if (saved == suspended) {
                        return suspended;
                    }
                    failure = null;
                } catch (Throwable th) {
                    saved = null;
                    failure = th;
                }
                break;
            case 1:
                failure = N3.m_2.a(obj);
                saved = failure == null ? obj : null;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Success does not need a pack: with saved null the current pack stays, but the picked
        // list is still emptied, so a later save does not resend it.
        if (failure == null) {
            if (saved != null) {
                this.packState.setValue(saved);
            }
            this.listState.setValue(O3.v_2.a);
            // Tests the pack given at construction, not packState, so it still fires after this
            // save has just put a new pack into packState.
            if (this.pack == null) {
                this.callback.invoke();
            }
        } else {
            this.errorState.setValue(failure.getMessage());
        }
        // Reached on both success and failure, but not when m returns the suspended marker.
        this.loadingState.setValue(Boolean.FALSE);
        return N3.A_2.a;
    }
}

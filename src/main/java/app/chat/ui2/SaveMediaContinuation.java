/*
 * Runs as a suspending block whose m picks the bytes to share: the value in bytesState if there is
 * one, else the result of repository.fetchMedia, awaited at label 1. Both paths meet at one cast
 * to byte[], and the file goes to platform.shareFile under the MediaRef's name and mime.
 * bytesState is only read here; fetched bytes are not written back, so each share without cached
 * bytes fetches again.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.MediaRef;
import uistate.MutableValueHolder;

/**
 * Shares a media file: bytes already loaded are reused, otherwise they are downloaded first; with
 * neither, nothing is shared.
 */
public final class SaveMediaContinuation extends T3.i_2 implements a4.e_2 {
    /**
     * Set to 1 only when a fetch starts, so a resume always carries the result of fetchMedia.
     */
    public int label;
    public final ClientSession repository;
    public final MediaRef media;
    public final MutableValueHolder bytesState;
    public final PlatformBridge platform;

    public SaveMediaContinuation(ClientSession repository, MediaRef media, MutableValueHolder bytesState, PlatformBridge platform, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.media = media;
        this.bytesState = bytesState;
        this.platform = platform;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new SaveMediaContinuation(this.repository, this.media, this.bytesState, this.platform, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SaveMediaContinuation) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                obj = this.bytesState.getValue();
                if (obj == null) {
                    this.label = 1;
                    // The progress callback ignores every update, so no progress is reported while
                    // fetching.
                    obj = this.repository.fetchMedia(this.media, (kotlin.jvm.functions.Function1) progress -> kotlin.Unit.INSTANCE, this);
                }
                // Cached bytes also reach this check. A byte array is never the suspension
                // sentinel, so that path falls through to the share.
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
        byte[] bytes = (byte[]) obj;
        if (bytes != null) {
            this.platform.shareFile(bytes, this.media.name, this.media.mime);
        }
        return N3.A_2.a;
    }
}

/*
 * A coroutine that fetches a media item through the session and passes the bytes, with the item's
 * MIME type, to the platform's voice player. It suspends at most once, on the fetch. label records
 * that step, so a resume in case 1 skips straight to playback, and j gives each launch a fresh
 * copy starting at label 0.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import suppliers.LazyParamsSupplier;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.MediaRef;

/**
 * Downloads a voice message from the contact's media list and plays it with its type. No bytes:
 * nothing plays and no error is raised.
 */
public final class MediaSaveTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    public final PlatformBridge fileStore;
    public final MediaRef media;

    public MediaSaveTask(ClientSession repository, R3.d_2 continuation, PlatformBridge fileStore, MediaRef media) {
        super(2, continuation);
        this.repository = repository;
        this.fileStore = fileStore;
        this.media = media;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new MediaSaveTask(this.repository, continuation, this.fileStore, this.media);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MediaSaveTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                // The progress callback discards every update, so no progress is shown during the
                // download.
                obj = this.repository.fetchMedia(this.media, (kotlin.jvm.functions.Function1) progress -> kotlin.Unit.INSTANCE, this);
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
        byte[] data = (byte[]) obj;
        // A null result skips playback silently; only non-null bytes reach playVoice, together
        // with the media's mime.
        if (data != null) {
            this.fileStore.playVoice(data, this.media.mime, new LazyParamsSupplier(8));
        }
        return N3.A_2.a;
    }
}

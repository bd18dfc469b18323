/*
 * A coroutine that fetches one media item through the session and passes the result to the
 * platform's share call. j builds a fresh copy bound to the caller's continuation and f runs it,
 * so each launch starts at label 0. m then suspends at most once, on the fetch, and on resume
 * lands in case 1 with the fetched value in obj.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.MediaRef;

/**
 * Downloads the media and hands it to the share sheet under its name and type. No bytes: nothing
 * is shared and no error is raised.
 */
public final class MediaDownloadTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    public final PlatformBridge fileStore;
    public final MediaRef media;

    public MediaDownloadTask(ClientSession repository, R3.d_2 continuation, PlatformBridge fileStore, MediaRef media) {
        super(2, continuation);
        this.repository = repository;
        this.fileStore = fileStore;
        this.media = media;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new MediaDownloadTask(this.repository, continuation, this.fileStore, this.media);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MediaDownloadTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                // The progress callback ignores every update and returns Unit, so nothing tracks
                // this download's progress.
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
        // Whether the fetch returned at once or after a resume, obj now holds its result, cast
        // here to the raw bytes.
        byte[] data = (byte[]) obj;
        if (data != null) {
            this.fileStore.shareFile(data, this.media.name, this.media.mime);
        }
        return N3.A_2.a;
    }
}

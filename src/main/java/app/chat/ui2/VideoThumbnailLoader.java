/*
 * Fills a frame state for a media reference. combine makes a copy that holds the state as its
 * receiver. m checks the guards, then fetches the bytes with ClientSession.fetchMedia, suspending
 * at label 1 if it must. It then builds a thumbnail with PlatformBridge.createVideoThumbnail,
 * decodes it with decodeSampledBitmap, and writes the frame or null to the state.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.call.PlatformBridge;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.MediaRef;

/**
 * produceState block for a video page: without a frame yet, a video of 1 byte to 6 MiB is
 * downloaded and its thumbnail decoded at 720. A failed thumbnail or decode leaves the frame null
 * instead of throwing.
 */
public final class VideoThumbnailLoader extends T3.i_2 implements app.functional.Combiner {
    public int label;
    public Object receiver;
    public final ClientSession repository;
    public final PlatformBridge thumbnailProcessor;
    public final MediaRef mediaRef;

    public VideoThumbnailLoader(ClientSession repository, R3.d_2 continuation, PlatformBridge thumbnailProcessor, MediaRef mediaRef) {
        super(2, continuation);
        this.repository = repository;
        this.thumbnailProcessor = thumbnailProcessor;
        this.mediaRef = mediaRef;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        VideoThumbnailLoader copy = new VideoThumbnailLoader(this.repository, continuation, this.thumbnailProcessor, this.mediaRef);
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((VideoThumbnailLoader) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        MutableState frameState = (MutableState) this.receiver;
        MediaRef mediaRef = this.mediaRef;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                // An early return leaves the state as it is. A frame already present therefore
                // stops a rerun from fetching again. On size, 6291456 passes, while 0 and 6291457
                // both return.
                if (frameState.getValue() != null || !b4.i_2.a(mediaRef.kind, "video") || 1L > mediaRef.size || mediaRef.size >= 6291457L) {
                    return N3.A_2.a;
                }
                this.label = 1;
                // Progress reports are ignored; only the final bytes are used.
                obj = this.repository.fetchMedia(mediaRef, (kotlin.jvm.functions.Function1) progress -> kotlin.Unit.INSTANCE, this);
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
        Object frame = null;
        // If the fetch returns null bytes, null is written and no thumbnail is tried.
        if (bytes != null) {
            try {
                byte[] thumb = this.thumbnailProcessor.createVideoThumbnail(mediaRef.mime, bytes);
                // A null thumbnail skips decoding and yields a null frame.
                frame = thumb != null ? this.thumbnailProcessor.decodeSampledBitmap(720, thumb) : null;
            } catch (Throwable th) {
                frame = null;
            }
        }
        // Every run that passes the guards writes once here, and the state was null before it.
        frameState.setValue(frame);
        return N3.A_2.a;
    }
}

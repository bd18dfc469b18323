/*
 * Drives a produceState-style loader as a resumable coroutine whose receiver is the MutableState
 * that receives the bytes. The fields attempt and label carry the retry loop across suspensions:
 * label 1 resumes after a fetch, label 2 after a back-off delay, and both continue into the same
 * while loop. Success writes the bytes and ends, while three null results end with failedState
 * set.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.MediaRef;

/**
 * produceState block for a picture in the media viewer: up to three downloads, waiting 2 s and
 * then 4 s after an empty one (none after the last), with the download progress shown. The failed
 * flag is cleared first and set only after the third empty attempt; nothing loads when the media
 * is not a picture.
 */
public final class MediaRetryLoader extends T3.i_2 implements app.functional.Combiner {
    public int label;
    public Object receiver;
    public int attempt;
    public final boolean autoPlay;
    public final F0.f0_2 failedState;
    public final ClientSession repositoryRef;
    public final MediaRef mediaRef;
    public final F0.f0_2 progressState;

    public MediaRetryLoader(boolean autoPlay, F0.f0_2 failedState, ClientSession repositoryRef, MediaRef mediaRef, F0.f0_2 progressState, R3.d_2 continuation) {
        super(2, continuation);
        this.autoPlay = autoPlay;
        this.failedState = failedState;
        this.repositoryRef = repositoryRef;
        this.mediaRef = mediaRef;
        this.progressState = progressState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        MediaRetryLoader copy = new MediaRetryLoader(this.autoPlay, this.failedState, this.repositoryRef, this.mediaRef, this.progressState, continuation);
        // The scope passed at start is kept as receiver; m casts it to the MutableState the bytes
        // go into.
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((MediaRetryLoader) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        MutableState bytesState = (MutableState) this.receiver;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                // With the flag off, the block ends at once and leaves failedState and the bytes
                // untouched.
                if (!this.autoPlay) {
                    return N3.A_2.a;
                }
                this.failedState.setValue(Boolean.FALSE);
                this.attempt = 0;
                break;
            case 1:
                z.c_2.z(obj);
                if (obj != null) {
                    bytesState.setValue(obj);
                    return N3.A_2.a;
                }
                this.label = 2;
                // The back-off is 2000 ms times attempt+1: attempt 0 waits 2000 ms, attempt 1
                // waits 4000 ms, and attempt 2 waits not at all. If nothing suspends, attempt is
                // bumped inline; otherwise case 2 bumps it on resume.
                if (this.attempt < 2 && kotlinx.coroutines.DelayKt.delay(2000L * (this.attempt + 1), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.attempt++;
                break;
            case 2:
                z.c_2.z(obj);
                this.attempt++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Traced with every fetch null: attempts 0, 1 and 2 each fetch, the first two wait 2 s and
        // then 4 s, and attempt reaches 3, so the loop exits and failedState is set.
        while (this.attempt < 3) {
            this.label = 1;
            obj = this.repositoryRef.fetchMedia(this.mediaRef, (kotlin.jvm.functions.Function1) new TextFilter(8, this.progressState), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            if (obj != null) {
                bytesState.setValue(obj);
                return N3.A_2.a;
            }
            this.label = 2;
            if (this.attempt < 2 && kotlinx.coroutines.DelayKt.delay(2000L * (this.attempt + 1), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            this.attempt++;
        }
        this.failedState.setValue(Boolean.TRUE);
        return N3.A_2.a;
    }
}

/*
 * Fetches one media item as a coroutine and forwards the bytes to a StateUpdater. The first pass
 * (label 0) starts the fetch and either finishes at once or suspends. A resume lands in case 1
 * with the fetched value, and both paths meet at the null check below.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.StateUpdater;
import com.velrotix.klich.common.model.MediaRef;

/**
 * Loads a picture's bytes in the background and hands them to the consumer; no bytes, no call.
 */
public final class MediaLoadJob extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repo;
    public final MediaRef media;
    public final StateUpdater consumer;

    public MediaLoadJob(ClientSession repo, MediaRef media, StateUpdater consumer, R3.d_2 continuation) {
        super(2, continuation);
        this.repo = repo;
        this.media = media;
        this.consumer = consumer;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        // Each start gets its own copy, so label never carries over from an earlier run.
        return new MediaLoadJob(this.repo, this.media, this.consumer, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MediaLoadJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                // Progress reports are dropped; only the final bytes matter to the consumer.
                obj = this.repo.fetchMedia(this.media, (kotlin.jvm.functions.Function1) progress -> kotlin.Unit.INSTANCE, this);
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
        // A null fetch result means no bytes arrived, and the consumer is then not called at all.
        if (bytes != null) {
            this.consumer.g(bytes);
        }
        return N3.A_2.a;
    }
}

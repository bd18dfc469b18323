/*
 * A suspend step that loads a gallery item's thumbnail on the IO dispatcher. m runs
 * ThumbnailLoader for resolver and uri inside withContext(Dispatchers.getIO()) and hands back
 * either the bitmap or the suspension marker; after a suspension the loader is resumed with the
 * result and returns it from state 1. The kind passes unchanged into every copy that j and create
 * make.
 */
package app.preview;

import android.content.ContentResolver;
import android.net.Uri;

import app.call.ThumbnailLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend loaders of a gallery item, by kind (MediaItem.thumbnail). Kind 1 gives the item's
 * 256 px thumbnail as an ImageBitmap, loaded off the main thread (ThumbnailLoader), or null.
 */
public final class UriThumbnailLoader extends T3.i_2 implements a4.c_2 {
    /**
     * Step of the state machine in m: 0 before the IO call, 1 once it has been started.
     */
    public int label;
    public final int kind;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriThumbnailLoader(ContentResolver resolver, Uri uri, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.resolver = resolver;
        this.uri = uri;
    }

    /**
     * Binds a fresh loader with the same resolver, uri and kind to the given continuation; value
     * is not used.
     */
    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new UriThumbnailLoader(this.resolver, this.uri, continuation, this.kind);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new UriThumbnailLoader(this.resolver, this.uri, continuation, this.kind);
    }

    /**
     * Starts a fresh copy and runs its first step with Unit as the incoming result.
     */
    @Override
    public final Object g(Object continuation) {
        return ((UriThumbnailLoader) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after a suspension lands in case 1.
                this.label = 1;
                Object thumbnail = BuildersKt.withContext(Dispatchers.getIO(), new ThumbnailLoader(this.resolver, this.uri, null), this);
                return thumbnail == suspended ? suspended : thumbnail;
            case 1:
                ResultKt.throwOnFailure(result);
                // The value withContext resumed with is the thumbnail, or null.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

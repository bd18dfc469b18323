/*
 * Coroutine block that calls refresh on the captured PlatformBridge once and then completes with
 * the unit value.
 */
package app.chat.ui2;

public final class MediaGalleryLoadEffect extends T3.i_2 implements a4.e_2 {
    public final app.call.PlatformBridge chatStack;

    public MediaGalleryLoadEffect(app.call.PlatformBridge chatStack, R3.d_2 continuation) {
        super(2, continuation);
        this.chatStack = chatStack;
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(obj);
        // Runs only after the incoming result has been handed to z.c_2.z.
        this.chatStack.refresh();
        return N3.A_2.a;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new MediaGalleryLoadEffect(this.chatStack, continuation);
    }

    /**
     * Builds a fresh copy through j for each call and runs it at once.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        m4.A_2 coroutineScope = (m4.A_2) obj;
        MediaGalleryLoadEffect mediaGalleryLoadEffect = (MediaGalleryLoadEffect) j((R3.d_2) obj2, coroutineScope);
        N3.A_2 unit = N3.A_2.a;
        mediaGalleryLoadEffect.m(unit);
        return unit;
    }
}

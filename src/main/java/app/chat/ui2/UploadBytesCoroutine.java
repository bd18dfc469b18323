package app.chat.ui2;

import app.call.PlatformBridge;
import app.media.Attachment;

/**
 * Coroutine body that reads the attachment's bytes and makes them into the avatar's bytes
 * (UiHelpersKt.compressAvatar, with the bridge). Whatever that call returns becomes the coroutine's
 * result.
 */
public final class UploadBytesCoroutine extends T3.i_2 implements a4.e_2 {
    public final PlatformBridge $showConfirmBulletin;
    public final Attachment $fileSource;

    public UploadBytesCoroutine(PlatformBridge platformBridge, Attachment attachment, R3.d_2 continuation) {
        super(2, continuation);
        this.$showConfirmBulletin = platformBridge;
        this.$fileSource = attachment;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        m4.A_2 coroutineScope = (m4.A_2) scope;
        return ((UploadBytesCoroutine) j((R3.d_2) continuation, coroutineScope)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object value) {
        return new UploadBytesCoroutine(this.$showConfirmBulletin, this.$fileSource, continuation);
    }

    @Override
    public final Object m(Object result) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(result);
        // The cast requires the data source to yield a byte array; any other type throws
        // ClassCastException. The read runs on whatever dispatcher this coroutine was started on.
        byte[] bytes = (byte[]) this.$fileSource.read.invoke();
        return app.chat.ui.UiHelpersKt.compressAvatar(this.$showConfirmBulletin, bytes);
    }
}

/*
 * A two-argument suspend block that saves mediaBytes through PlatformBridge.saveMedia once per
 * request. f makes a fresh copy through j and runs m. m checks the bytes and the saveRequested
 * flag, resets the flag, then writes the data under the MediaRef's name and mime type.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import com.velrotix.klich.common.model.MediaRef;

public final class SaveMediaAction extends T3.i_2 implements a4.e_2 {
    public final PlatformBridge mediaStore;
    public final MediaRef mediaRef;
    public final F0.b1_2 mediaBytes;
    public final F0.f0_2 saveRequested;

    public SaveMediaAction(PlatformBridge mediaStore, MediaRef mediaRef, F0.f0_2 mediaBytes, F0.f0_2 saveRequested, R3.d_2 continuation) {
        super(2, continuation);
        this.mediaStore = mediaStore;
        this.mediaRef = mediaRef;
        this.mediaBytes = mediaBytes;
        this.saveRequested = saveRequested;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        Object invoked = j((R3.d_2) p2, (m4.A_2) p1);
        N3.A_2 a2 = N3.A_2.a;
        ((SaveMediaAction) invoked).m(a2);
        return a2;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object p2) {
        return new SaveMediaAction(this.mediaStore, this.mediaRef, (F0.f0_2) this.mediaBytes, this.saveRequested, continuation);
    }

    @Override
    public final Object m(Object p1) {
        S3.a coroutineSuspended = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(p1);
        byte[] data = (byte[]) this.mediaBytes.getValue();
        // Both conditions must hold: missing bytes or a false flag leave the flag untouched and
        // save nothing. saveRequested must hold a non-null Boolean.
        if (data == null || !((Boolean) this.saveRequested.getValue()).booleanValue()) {
            return N3.A_2.a;
        }
        // The flag is cleared before saving, so a second run on the same state skips the save even
        // if saveMedia throws.
        this.saveRequested.setValue(Boolean.FALSE);
        PlatformBridge platformbridge = this.mediaStore;
        MediaRef mediaref = this.mediaRef;
        platformbridge.saveMedia(data, mediaref.name, mediaref.mime);
        return N3.A_2.a;
    }
}

/*
 * Turns a picked file into avatar data with one suspension: UploadBytesCoroutine runs on the
 * default dispatcher with the uploader and the file, and its result decides the outcome. A thrown
 * error puts its message in errorState, and a null result puts a fixed message there. Any other
 * result clears the error and becomes the new avatarState value, which is the only path that
 * writes avatarState.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.i18n.Messages;
import app.media.Attachment;
import runtime.MutableValue;

/**
 * A photo picked for the profile (FileSelectionHandler kind 1): it is read and made into the
 * avatar's bytes off the main thread (UploadBytesCoroutine). A file that is no picture, or fails
 * to read, shows why and keeps the avatar as it was.
 */
public final class FileAttachJob extends T3.i_2 implements a4.e_2 {
    public int label;
    public final PlatformBridge uploader;
    public final Attachment file;
    public final MutableValue errorState;
    public final MutableValue avatarState;

    public FileAttachJob(PlatformBridge uploader, Attachment file, MutableValue errorState, MutableValue avatarState, R3.d_2 continuation) {
        super(2, continuation);
        this.uploader = uploader;
        this.file = file;
        this.errorState = errorState;
        this.avatarState = avatarState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new FileAttachJob(this.uploader, this.file, this.errorState, this.avatarState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FileAttachJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        // The try spans both cases of the switch, so an error from starting the block or from
        // resuming it ends in the catch.
        try {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    // Set before the call, so a resume enters case 1 and takes the result instead
                    // of reading the file again.
                    this.label = 1;
                    obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), r4.c_2.block(new UploadBytesCoroutine(this.uploader, this.file, null)), this);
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
        } catch (Throwable th) {
            this.errorState.setValue(th.getMessage());
            return N3.A_2.a;
        }
        // A null result means the file gave no picture, and the old avatar remains.
        if (obj == null) {
            this.errorState.setValue(Messages.get("не получилось открыть картинку"));
            return N3.A_2.a;
        }
        // Clearing the error first removes a message left over from an earlier failed pick.
        this.errorState.setValue(null);
        this.avatarState.setValue(obj);
        return N3.A_2.a;
    }
}

package screens;

import app.sync.ClientSession;
import app.sync.TransferTokensCoroutine;

/**
 * Coroutine body of the send-tokens dialog's confirm (StateAction kind 1): the amount typed in
 * input (0 when it is not a number) goes to the chat's peer as a transfer, off the main thread. A
 * failure shows its message in error; a transfer that went out clears it.
 */
public final class SubmitValueJob extends T3.i_2 implements a4.e_2 {
    public final ClientSession repository;
    public final String chatId;
    public final F0.f0_2 input;
    public final F0.f0_2 error;
    public int label;

    public SubmitValueJob(ClientSession repository, String chatId, F0.f0_2 input, F0.f0_2 error, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.chatId = chatId;
        this.input = input;
        this.error = error;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SubmitValueJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new SubmitValueJob(this.repository, this.chatId, this.input, this.error, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    Long parsed = kotlin.text.StringsKt.toLongOrNull((String) this.input.getValue());
                    long amount = parsed != null ? parsed : 0L;
                    this.label = 1;
                    Object sent = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            r4.c_2.block(new TransferTokensCoroutine(this.repository, this.chatId, amount, null)), this);
                    if (sent == suspended) {
                        return suspended;
                    }
                    failure = null;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            case 1:
                failure = N3.m_2.a(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.error.setValue(failure != null ? failure.getMessage() : null);
        return N3.A_2.a;
    }
}

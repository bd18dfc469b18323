/*
 * A coroutine body that verifies a typed code for one peer and reports the outcome into compose
 * state. It reads codeInput once at the start and runs TransferCrypto.verifyCode on the IO
 * dispatcher. Back on the caller's context it clears loading. It then either calls listener with
 * the returned text and the peer's address or writes a localized error.
 */
package app.chat.ui2;

import app.discovery.PeerInfo;
import app.discovery.TransferCrypto;
import app.i18n.Messages;

/**
 * Checks the 6-digit code typed on the new device against the old device (off the main thread).
 * Loading ends before the outcome is reported; a match hands the transfer text and the old device
 * address to the listener, a mismatch sets the error.
 */
public final class CodeRequestTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final PeerInfo request;
    public final a4.e_2 listener;
    public final F0.f0_2 codeInput;
    public final F0.f0_2 loadingState;
    public final F0.f0_2 errorState;

    public CodeRequestTask(PeerInfo request, a4.e_2 listener, F0.f0_2 codeInput, F0.f0_2 loadingState, F0.f0_2 errorState, R3.d_2 continuation) {
        super(2, continuation);
        this.request = request;
        this.listener = listener;
        this.codeInput = codeInput;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new CodeRequestTask(this.request, this.listener, this.codeInput, this.loadingState, this.errorState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((CodeRequestTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                final PeerInfo peer = this.request;
                // The code is read before suspending, so edits made to the field while the check
                // runs do not change the code being checked.
                final String value = (String) this.codeInput.getValue();
                this.label = 1;
                obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (scope, continuation) -> TransferCrypto.verifyCode(peer, value), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null result is taken as a mismatch, and a non-null one is the transfer text handed on.
        String code = (String) obj;
        // There is no catch. If verifyCode throws, this line and both outcomes are skipped and the
        // failure travels up to the coroutine's caller.
        this.loadingState.setValue(Boolean.FALSE);
        if (code != null) {
            this.listener.f(code, this.request.getAddress());
        } else {
            this.errorState.setValue(Messages.get("Код не подошёл. Проверьте цифры на старом устройстве."));
        }
        return N3.A_2.a;
    }
}

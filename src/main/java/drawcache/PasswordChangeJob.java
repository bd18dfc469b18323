package drawcache;

import app.result.FailureResult;
import app.sync.AppSession;
import app.sync.ChangePasswordAction;

/**
 * The settings' password change (the change-password sheet's submit, handed the new and the
 * current password): ChangePasswordAction runs off the main thread; a failure it reports is thrown
 * on, so the sheet shows its message and stays open.
 */
public final class PasswordChangeJob extends T3.i_2 implements a4.f_2 {
    public int label;
    public final AppSession core;
    public String newPassword;
    public String currentPassword;

    public PasswordChangeJob(AppSession core, R3.d_2 continuation) {
        super(3, continuation);
        this.core = core;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PasswordChangeJob(this.core, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        PasswordChangeJob job = (PasswordChangeJob) j((R3.d_2) obj3, null);
        job.newPassword = (String) obj;
        job.currentPassword = (String) obj2;
        return job.m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                        r4.c_2.block(new ChangePasswordAction(this.core, this.newPassword.toCharArray(), this.currentPassword.toCharArray(), null)), this);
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
        if (obj instanceof FailureResult) {
            throw new RuntimeException(((FailureResult) obj).throwable.getMessage(), ((FailureResult) obj).throwable);
        }
        return N3.A_2.a;
    }
}

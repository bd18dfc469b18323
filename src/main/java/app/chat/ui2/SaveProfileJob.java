/*
 * Runs as a suspending block. m reads the three text fields and the avatar bytes when it starts,
 * builds a Profile from them and passes a SyncProfile, wrapped by r4.c_2.block, to withContext on
 * the default dispatcher; label 1 marks the resume. The try covers the setup, the wait and the
 * resume, so a throw from any of them ends in the catch. On success this block leaves savingState
 * and errorState as they are and only calls onSaved.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import app.sync.SyncProfile;
import com.velrotix.klich.common.model.Profile;
import kotlin.jvm.functions.Function0;

/**
 * Saves the profile form: name, surname, about and the birthday (null, when not given, becomes
 * empty), with the picked avatar bytes, through SyncProfile on the default dispatcher. A failure
 * shows its message and ends saving; onSaved runs only after a save that did not throw.
 */
public final class SaveProfileJob extends T3.i_2 implements a4.e_2 {
    /**
     * Holds 0 before the save is handed off and 1 when m resumes after it; any other value makes m
     * throw.
     */
    public int label;
    public final ClientSession repository;
    /**
     * Unlike the other inputs, the birthday is a plain string fixed when the job is built, not a
     * state read at run time.
     */
    public final String birthday;
    public final MutableState nameState;
    public final MutableState surnameState;
    public final MutableState aboutState;
    public final MutableState avatarState;
    public final Function0 onSaved;
    public final MutableState errorState;
    public final MutableState savingState;

    public SaveProfileJob(ClientSession repository, String birthday, MutableState nameState, MutableState surnameState, MutableState aboutState, MutableState avatarState, Function0 onSaved, MutableState errorState, MutableState savingState, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.birthday = birthday;
        this.nameState = nameState;
        this.surnameState = surnameState;
        this.aboutState = aboutState;
        this.avatarState = avatarState;
        this.onSaved = onSaved;
        this.errorState = errorState;
        this.savingState = savingState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new SaveProfileJob(this.repository, this.birthday, this.nameState, this.surnameState, this.aboutState, this.avatarState, this.onSaved, this.errorState, this.savingState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SaveProfileJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    String birthday = this.birthday;
                    if (birthday == null) {
                        birthday = "";
                    }
                    // The avatar goes to SyncProfile as bytes, so the profile carries none (mask bit 5).
                    Profile profile = new Profile((String) this.nameState.getValue(), (String) this.surnameState.getValue(), (String) this.aboutState.getValue(), birthday, null, 32);
                    // The avatar is read once, after the text fields, so any state change after
                    // this point does not reach this save.
                    byte[] photo = (byte[]) this.avatarState.getValue();
                    this.label = 1;
                    if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), r4.c_2.block(new SyncProfile(this.repository, photo, profile, null)), this) == coroutineSingletons) {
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
        } catch (Throwable th) {
            // A null message stores null, which leaves no error text.
            this.errorState.setValue(th.getMessage());
            // Only the failure path clears saving here; the success path below does not touch
            // savingState.
            this.savingState.setValue(Boolean.FALSE);
            return N3.A_2.a;
        }
        // Reached after withContext returned without throwing; the value it returned is not
        // checked.
        this.onSaved.invoke();
        return N3.A_2.a;
    }
}

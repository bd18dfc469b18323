/*
 * Two-argument suspend block: f binds a fresh copy to the continuation through j, then m runs
 * pulse once on label 0. When pulse suspends, m returns the suspended marker, so a resume enters
 * case 1 and ends.
 */
package app.animation;

/**
 * The verify dialog's progress effect: runs pulse (PulseAnimator.kt), which animates the progress
 * Animatable to 1 over 3200 ms.
 */
public final class PulseAnimator extends T3.i_2 implements a4.e_2 {
    public int label;
    public final f0.d_2 progress;

    public PulseAnimator(f0.d_2 progress, R3.d_2 continuation) {
        super(2, continuation);
        this.progress = progress;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object scope) {
        return new PulseAnimator(this.progress, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((PulseAnimator) j((R3.d_2) continuation, scope)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object outcome) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(outcome);
                this.label = 1;
                // The wrapper's real value is cast to Animatable, so whatever progress wraps must
                // be an Animatable or this throws ClassCastException.
                if (PulseAnimatorKt.pulse((androidx.compose.animation.core.Animatable) this.progress.real, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                z.c_2.z(outcome);
                break;
            default:
                // This class sets no label other than 0 and 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return N3.A_2.a;
    }
}

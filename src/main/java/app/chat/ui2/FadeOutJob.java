/*
 * A one-shot suspend job that drives the Animatable held by animator to 0 and finishes when it
 * settles. j binds a copy to a continuation, f starts it, and label marks its single suspension.
 */
package app.chat.ui2;

/**
 * Animates the value back to 0 with the default spring.
 */
public final class FadeOutJob extends T3.i_2 implements a4.e_2 {
    public int label;
    public final f0.d_2 animator;

    public FadeOutJob(f0.d_2 animator, R3.d_2 continuation) {
        super(2, continuation);
        this.animator = animator;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new FadeOutJob(this.animator, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FadeOutJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) F0.d_2.unwrap(this.animator);
                // Set before the call, so a resume goes to case 1 rather than animating again.
                this.label = 1;
                // Damping ratio 1.0 lets the value reach 0 without overshooting. Stiffness 1500 is
                // three times the 500 used by FadeInJob, so this spring settles faster; it keeps
                // the current velocity.
                if (animatable.animateTo(Float.valueOf(0.0F), androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 1500.0F, null), animatable.getVelocity(), null, this) == coroutineSingletons) {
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
        return N3.A_2.a;
    }
}

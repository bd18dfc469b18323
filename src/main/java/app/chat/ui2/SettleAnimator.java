/*
 * Plays a two-step scale bounce as a resumable step machine. f copies it with j onto the given
 * continuation and runs m, which snaps the scale at label 0 and starts the spring at label 2. Each
 * step sets label before its call, so a resume continues with the next step instead of repeating
 * one.
 */
package app.chat.ui2;

/**
 * A press bounce: the scale shrinks at once to 0.85, then a bouncy spring (damping 0.4, stiffness
 * 320) brings it back to 1.
 */
public final class SettleAnimator extends T3.i_2 implements a4.e_2 {
    public int label;
    public final f0.d_2 scale;

    public SettleAnimator(f0.d_2 scale, R3.d_2 continuation) {
        super(2, continuation);
        this.scale = scale;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new SettleAnimator(this.scale, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SettleAnimator) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        // Unwrapped on every entry into m, before the switch, because both the first run and each
        // resume need it.
        androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) F0.d_2.unwrap(this.scale);
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                if (animatable.snapTo(Float.valueOf(0.85F), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            case 2:
                z.c_2.z(obj);
                return N3.A_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.label = 2;
        // The spring starts from the value's current velocity, read right after the snap.
        if (animatable.animateTo(Float.valueOf(1.0F), androidx.compose.animation.core.AnimationSpecKt.spring(0.4F, 320.0F, null), animatable.getVelocity(), null, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return N3.A_2.a;
    }
}

/*
 * Runs one snap of a float animation as a resumable step machine. f copies it with j onto the
 * given continuation and runs m, which calls snapTo at label 0 and returns at label 1 if that call
 * suspended.
 */
package app.chat.ui2;

/**
 * Moves the drag offset to the clamped value at once, without animating.
 */
public final class SetFloatJob extends T3.i_2 implements a4.e_2 {
    public int label;
    /**
     * m unwraps this and casts the result to an Animatable, so any other content fails that cast.
     */
    public final f0.d_2 animator;
    public final float targetValue;

    public SetFloatJob(f0.d_2 animator, float targetValue, R3.d_2 continuation) {
        super(2, continuation);
        this.animator = animator;
        this.targetValue = targetValue;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new SetFloatJob(this.animator, this.targetValue, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SetFloatJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) F0.d_2.unwrap(this.animator);
                this.label = 1;
                // snapTo sets the value with no animation and cancels any animation running on the
                // same Animatable.
                if (animatable.snapTo(Float.valueOf(this.targetValue), this) == coroutineSingletons) {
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

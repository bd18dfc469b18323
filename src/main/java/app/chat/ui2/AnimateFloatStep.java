/*
 * Moves the slider's animatable by a fixed amount in one coroutine step. m reads the current
 * value, adds value, clamps the result below at 0, and suspends in snapTo until the new value is
 * set.
 */
package app.chat.ui2;

/**
 * One slider step: the offset jumps, without animating, by value and is clamped at 0, so 5 plus -8
 * snaps to 0.
 */
public final class AnimateFloatStep extends T3.i_2 implements a4.e_2 {
    public int label;
    public final f0.d_2 sliderState;
    public final float value;

    public AnimateFloatStep(f0.d_2 sliderState, float value, R3.d_2 continuation) {
        super(2, continuation);
        this.sliderState = sliderState;
        this.value = value;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new AnimateFloatStep(this.sliderState, this.value, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((AnimateFloatStep) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                // The underlying Compose Animatable is obtained from sliderState with
                // F0.d_2.unwrap.
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) F0.d_2.unwrap(this.sliderState);
                float target = ((Number) animatable.getValue()).floatValue() + this.value;
                // Only the lower bound is enforced: 20 plus 5 gives 25, and nothing caps a large
                // sum.
                if (target < 0.0F) {
                    target = 0.0F;
                }
                this.label = 1;
                // snapTo cancels any animation already running on the animatable and sets the
                // value at once.
                if (animatable.snapTo(Float.valueOf(target), this) == coroutineSingletons) {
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

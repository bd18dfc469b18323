/*
 * Runs the picker's entrance as a coroutine. combine builds a fresh copy, and m suspends in a
 * spring animation of slide to 0 until the spring settles or the coroutine is cancelled.
 */
package app.chat.ui2;

/**
 * The media picker sheet's entrance (a LaunchedEffect keyed on Unit): its slide fraction, 1 when
 * the sheet opens, springs to 0 so the sheet moves into place.
 */
public final class AnimationRunner extends T3.i_2 implements app.functional.Combiner {
    public int label;
    public final animation.Animatable slide;

    public AnimationRunner(animation.Animatable slide, R3.d_2 continuation) {
        super(2, continuation);
        this.slide = slide;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        // The receiver passed to combine is dropped, and only slide and the continuation carry
        // over.
        return new AnimationRunner(this.slide, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((AnimationRunner) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) F0.d_2.unwrap(this.slide);
                this.label = 1;
                // A damping ratio of 1 means no overshoot, and a stiffness of 400 makes the motion
                // slower than a stiffer spring would. Starting from the current velocity keeps any
                // motion already under way.
                if (animatable.animateTo(Float.valueOf(0.0F), androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), animatable.getVelocity(), null, this) == coroutineSingletons) {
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

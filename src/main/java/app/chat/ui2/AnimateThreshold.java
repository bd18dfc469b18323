/*
 * Decides the sheet's outcome when a drag ends. m reads the current offset once. It then either
 * calls onClose right away or suspends in a spring animation back to 0 until that animation
 * completes.
 */
package app.chat.ui2;

import app.animation.Animatable;
import app.functional.Producer;

/**
 * Runs when a drag on the sheet ends. Past 140 the close callback fires; otherwise the offset
 * springs back to 0 with a slight bounce.
 */
public final class AnimateThreshold extends T3.i_2 implements a4.e_2 {
    public int label;
    public final Animatable offset;
    public final Producer onClose;

    public AnimateThreshold(Animatable offset, Producer onClose, R3.d_2 continuation) {
        super(2, continuation);
        this.offset = offset;
        this.onClose = onClose;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new AnimateThreshold(this.offset, this.onClose, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((AnimateThreshold) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) F0.d_2.unwrap(this.offset);
                // The test is strict, so an offset of exactly 140 springs back. When the sheet
                // closes, the offset is left where it is.
                if (((Number) animatable.getValue()).floatValue() > 140.0F) {
                    this.onClose.produce();
                    return N3.A_2.a;
                }
                // label is set before the call so that a suspended animation resumes into case 1.
                this.label = 1;
                // The spring uses a damping ratio of 0.8 and a stiffness of 1500. It starts from
                // the animatable's current velocity so the motion continues from the drag. A new
                // animation on the same animatable cancels this one.
                if (animatable.animateTo(Float.valueOf(0.0F), androidx.compose.animation.core.AnimationSpecKt.spring(0.8F, 1500.0F, null), animatable.getVelocity(), null, this) == coroutineSingletons) {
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

/*
 * Drag handler: each call adds dragScale times the drag delta to the animatable's current value
 * and passes the result, with bounds 0 and 1.6 × maxOffset, to V0.a.j0. It then starts a
 * SetFloatJob with that value and records in atLimit whether maxOffset has been reached. Haptic
 * feedback uses atLimit's previous value to fire once per crossing.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressAnimator implements Function2 {
    public final f0.d_2 offsetState;
    public final float dragScale;
    public final float maxOffset;
    public final CoroutineScope scrollAnimation;
    public final e1.a onSnap;
    public final MutableState atLimit;

    public ProgressAnimator(f0.d_2 animatable, float dragScale, float maxOffset, r4.c_2 coroutineScope, e1.a hapticFeedback, MutableState atLimit) {
        this.offsetState = animatable;
        this.dragScale = dragScale;
        this.maxOffset = maxOffset;
        this.scrollAnimation = coroutineScope;
        this.onSnap = hapticFeedback;
        this.atLimit = atLimit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i1.r_2 interactionSource = (i1.r_2) obj;
        float floatValue = (Float) obj2;
        f0.d_2 animatable = this.offsetState;
        // For example, current value 40, dragScale 0.5 and delta 20 give a target of 40 + 10 = 50.
        float target = ((Number) animatable.d()).floatValue() + (this.dragScale * floatValue);
        float maxOffset = this.maxOffset;
        // The upper bound is 1.6 × maxOffset, so maxOffset 100 gives 160.
        float clamped = V0.a.j0(target, 0.0f, maxOffset * 1.6f);
        // interactionSource.a() is called only when the new value differs from the current one.
        if (clamped != ((Number) animatable.d()).floatValue()) {
            interactionSource.a();
        }
        m4.C_2.u(this.scrollAnimation, null, null, new SetFloatJob(animatable, clamped, null), 3);
        // reached compares against maxOffset, not the 1.6 bound, so with maxOffset 100 every value
        // from 100 to 160 counts as reached.
        boolean reached = clamped >= maxOffset;
        MutableState mutableState = this.atLimit;
        // Haptic feedback only when the limit is first reached
        if (reached && !((Boolean) mutableState.getValue()).booleanValue()) {
            ((e1.b_2) this.onSnap).a(0);
        }
        // atLimit is rewritten on every call. Falling below maxOffset resets it to false, so the
        // next crossing gives feedback again.
        mutableState.setValue(Boolean.valueOf(reached));
        return Unit.INSTANCE;
    }
}

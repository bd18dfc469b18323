/*
 * Takes an i1.r_2 and a float, calls a() on the first, then passes an AnimateFloatStep for
 * sliderState and that float to m4.C_2.u with the stored scope, and returns Unit.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SliderChangeAction implements Function2 {
    public final CoroutineScope scope;
    public final f0.d_2 sliderState;

    public SliderChangeAction(r4.c_2 scope, f0.d_2 sliderState) {
        this.scope = scope;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i1.r_2 change = (i1.r_2) obj;
        float value = ((Number) obj2).floatValue();
        change.a();
        AnimateFloatStep step = new AnimateFloatStep(this.sliderState, value, null);
        m4.C_2.u(this.scope, null, null, step, 3);
        return Unit.INSTANCE;
    }
}

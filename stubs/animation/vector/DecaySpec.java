// Stand-in for androidx.compose.animation.core.DecayAnimationSpec (the library's DecayAnimationSpecImpl) under a
// made-up name: the decay spec generated from the float decay spec it holds.
package animation.vector;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import app.curve.CurveHolder;

public class DecaySpec {
    public final CurveHolder floatDecay;
    public final DecayAnimationSpec<Object> real;

    public DecaySpec(CurveHolder floatDecay) {
        this.floatDecay = floatDecay;
        this.real = DecayAnimationSpecKt.generateDecayAnimationSpec(floatDecay.real);
    }
}

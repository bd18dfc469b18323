// Stand-in for androidx.compose.animation.core.DecayAnimationSpec (DecayAnimationSpecImpl; Compose is not served
// here): it holds the float decay spec that is vectorized.
package animation.vector;

import app.curve.CurveHolder;

public class DecaySpec {
    public final CurveHolder floatDecay;

    public DecaySpec(CurveHolder floatDecay) {
        this.floatDecay = floatDecay;
    }
}

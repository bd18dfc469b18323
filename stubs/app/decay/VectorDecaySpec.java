// Stand-in for androidx.compose.animation.core.VectorizedFloatDecaySpec under a made-up name: the float decay spec
// (floatSpec) applied to each component of a vector, as the library's vectorized decay spec (real) does; the
// library's class is not public, so real is the one DecayAnimationSpec.vectorize gives for the generated decay spec
// (which ignores the converter for a float decay spec). valueVector and velocityVector are the result vectors the
// code reuses.
package app.decay;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.VectorizedDecayAnimationSpec;
import animation.vector.VectorValue;
import app.curve.CurveHolder;
import kotlin.jvm.internal.FloatCompanionObject;

public class VectorDecaySpec {
    public final CurveHolder floatSpec;
    public final VectorizedDecayAnimationSpec<AnimationVector> real;
    public VectorValue valueVector;
    public VectorValue velocityVector;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public VectorDecaySpec(CurveHolder floatSpec) {
        this.floatSpec = floatSpec;
        this.real = (VectorizedDecayAnimationSpec) DecayAnimationSpecKt.generateDecayAnimationSpec(floatSpec.real)
                .vectorize((androidx.compose.animation.core.TwoWayConverter) VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE));
    }

    // getTargetValue(initialValue, initialVelocity)
    public VectorValue targetValue(VectorValue initialValue, VectorValue initialVelocity) {
        return new VectorValue(real.getTargetValue(initialValue.real, initialVelocity.real));
    }

    // getVelocityFromNanos(playTimeNanos, initialValue, initialVelocity), kept in velocityVector.
    public VectorValue velocityAt(long playTimeNanos, VectorValue initialValue, VectorValue initialVelocity) {
        velocityVector = new VectorValue(real.getVelocityFromNanos(playTimeNanos, initialValue.real, initialVelocity.real));
        return velocityVector;
    }
}

// Stand-in for androidx.compose.animation.core.VectorizedFloatDecaySpec (Compose is not served here): the float decay
// spec applied to each component of a vector. valueVector and velocityVector are its reused result vectors.
package app.decay;

import animation.TrajectoryConfig;
import animation.vector.VectorValue;
import app.curve.CurveHolder;

public class VectorDecaySpec {
    public final CurveHolder floatSpec;
    public VectorValue valueVector;
    public VectorValue velocityVector;

    public VectorDecaySpec(CurveHolder floatSpec) {
        this.floatSpec = floatSpec;
    }

    // getTargetValue(initialValue, initialVelocity): where each component comes to rest.
    public VectorValue targetValue(VectorValue initialValue, VectorValue initialVelocity) {
        VectorValue target = initialValue.newVector();
        for (int i = 0; i < target.size(); i++) {
            float velocity = initialVelocity.get(i);
            target.set(initialValue.get(i) + Math.signum(velocity) * floatSpec.config.sample(velocity).distance, i);
        }
        return target;
    }

    // getVelocityFromNanos(playTimeNanos, initialValue, initialVelocity), written into velocityVector.
    public VectorValue velocityAt(long playTimeNanos, VectorValue initialValue, VectorValue initialVelocity) {
        if (velocityVector == null) {
            velocityVector = initialValue.newVector();
        }
        TrajectoryConfig config = floatSpec.config;
        for (int i = 0; i < velocityVector.size(); i++) {
            velocityVector.set(config.sample(initialVelocity.get(i)).velocityAt(playTimeNanos / 1000000L), i);
        }
        return velocityVector;
    }
}

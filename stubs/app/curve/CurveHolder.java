// Stand-in for androidx.compose.animation's SplineBasedFloatDecayAnimationSpec (Compose is not served here): the
// float decay spec, which keeps its fling calculator.
package app.curve;

import animation.TrajectoryConfig;

public class CurveHolder {
    public final TrajectoryConfig config;

    public CurveHolder(TrajectoryConfig config) {
        this.config = config;
    }
}

// Stand-in for androidx.compose.animation's SplineBasedFloatDecayAnimationSpec under a made-up name: the library's
// float decay spec for the calculator's density (real), and the fling calculator (config) it decays with.
package app.curve;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import animation.TrajectoryConfig;

public class CurveHolder {
    public final TrajectoryConfig config;
    public final SplineBasedFloatDecayAnimationSpec real;

    public CurveHolder(TrajectoryConfig config) {
        this.config = config;
        this.real = new SplineBasedFloatDecayAnimationSpec(config.real.getDensity());
    }
}

// Stand-in for androidx.compose.animation's FlingCalculator under a made-up name: holds the library's calculator for
// the friction and screen density; sample(velocity) is its flingInfo. deceleration(velocity) is the calculator's
// (private) spline deceleration: the library's AndroidFlingSpline.deceleration over friction times the physical
// coefficient, which the calculator keeps private too (gravity 9.80665 m/s^2 x 39.37 in/m x 160 dp/in x density x
// 0.84).
package animation;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.animation.FlingCalculator;
import androidx.compose.ui.unit.DensityKt;

public class TrajectoryConfig {
    public final FlingCalculator real;
    public final float friction;
    public final float physicalCoefficient;

    public TrajectoryConfig(float friction, float density) {
        this.real = new FlingCalculator(friction, DensityKt.Density(density, 1.0F));
        this.friction = friction;
        this.physicalCoefficient = 9.80665F * 39.37F * density * 160.0F * 0.84F;
    }

    public double deceleration(float velocity) {
        return AndroidFlingSpline.INSTANCE.deceleration(velocity, friction * physicalCoefficient);
    }

    public Sample sample(float velocity) {
        return new Sample(real.flingInfo(velocity));
    }
}

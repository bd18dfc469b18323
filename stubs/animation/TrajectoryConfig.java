// Stand-in for androidx.compose.animation's FlingCalculator (Compose is not served here): how far and how long a
// fling of a given velocity runs, from the friction and the screen density.
package animation;

public class TrajectoryConfig {
    public final float friction;
    // friction x gravity (9.80665 m/s^2) x 39.37 in/m x 160 dp/in x density x 0.84, as in Android's scroller
    public final double physicalCoefficient;

    public TrajectoryConfig(float friction, float density) {
        this.friction = friction;
        this.physicalCoefficient = friction * 9.80665 * 39.37 * 160.0 * density * 0.84;
    }

    // getSplineDeceleration(velocity): ln(0.35 |v| / coefficient).
    public double deceleration(float velocity) {
        return Math.log(0.35 * Math.abs(velocity) / physicalCoefficient);
    }

    // flingInfo(velocity)
    public Sample sample(float velocity) {
        double l = deceleration(velocity);
        double decelMinusOne = MathConstants.decelerationRate - 1.0;
        float distance = (float) (physicalCoefficient * Math.exp(MathConstants.decelerationRate / decelMinusOne * l));
        long duration = (long) (Math.exp(l / decelMinusOne) * 1000.0);
        return new Sample(velocity, distance, duration);
    }
}

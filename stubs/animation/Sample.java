// Stand-in for androidx.compose.animation's FlingCalculator.FlingInfo under a made-up name: holds the library's fling
// info (start velocity, distance, duration in milliseconds); velocityAt is its velocity(timeMillis).
package animation;

import androidx.compose.animation.FlingCalculator;

public class Sample {
    public final FlingCalculator.FlingInfo real;
    public final float velocity;
    public final float distance;
    public final long duration;

    public Sample(FlingCalculator.FlingInfo real) {
        this.real = real;
        this.velocity = real.getInitialVelocity();
        this.distance = real.getDistance();
        this.duration = real.getDuration();
    }

    public float velocityAt(long millis) {
        return real.velocity(millis);
    }
}

// Stand-in for androidx.compose.animation's FlingCalculator.FlingInfo (Compose is not served here): one fling's start
// velocity, total distance and duration in milliseconds.
package animation;

public class Sample {
    public final float velocity;
    public final float distance;
    public final long duration;

    public Sample(float velocity, float distance, long duration) {
        this.velocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }

    // velocity(timeMillis): the speed along the fling's curve at that time; zero for a fling of no duration.
    public float velocityAt(long millis) {
        if (duration <= 0L) return 0.0F;
        return SampleMath.at((float) millis / duration).velocityCoefficient * Math.signum(velocity) * distance
                / duration * 1000.0F;
    }
}

// Stand-in for androidx.compose.animation's AndroidFlingSpline (Compose is not served here). Plain arithmetic instead
// of the sampled spline: a cubic ease-out, so the covered fraction of the distance is 1 - (1 - t)^3 and its slope
// 3 (1 - t)^2, for the progress t clamped to [0, 1].
package animation;

public class SampleMath {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public SampleMath(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    // flingPosition(progress)
    public static SampleMath at(float progress) {
        float t = Math.max(0.0F, Math.min(1.0F, progress));
        float rest = 1.0F - t;
        return new SampleMath(1.0F - rest * rest * rest, 3.0F * rest * rest);
    }
}

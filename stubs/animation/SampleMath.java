// Stand-in for androidx.compose.animation's AndroidFlingSpline.FlingResult under a made-up name: at(progress) is the
// library's flingPosition, the covered fraction of the distance and the velocity coefficient there.
package animation;

import androidx.compose.animation.AndroidFlingSpline;

public class SampleMath {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public SampleMath(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public static SampleMath at(float progress) {
        AndroidFlingSpline.FlingResult r = AndroidFlingSpline.INSTANCE.flingPosition(progress);
        return new SampleMath(r.getDistanceCoefficient(), r.getVelocityCoefficient());
    }
}

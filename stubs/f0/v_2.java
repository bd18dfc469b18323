// Stand-in for androidx.compose.animation.core.SpringSpec under its shrunk name: the real one (dampingRatio,
// stiffness, visibilityThreshold), which it wraps and hands vectorize on to.
package f0;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedSpringSpec;

public final class v_2 implements p0_2 {
    public final SpringSpec real;

    public v_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.real = new SpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    /** The wrapper for a real spring (e.g. the library's default offset spring). */
    public v_2(SpringSpec real) {
        this.real = real;
    }

    @Override
    public VectorizedSpringSpec vectorize(TwoWayConverter converter) {
        return real.vectorize(converter);
    }
}

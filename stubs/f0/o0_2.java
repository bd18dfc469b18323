// Stand-in for androidx.compose.animation.core.TweenSpec under its shrunk name: wraps the real one and is a real
// DurationBasedAnimationSpec too, handing vectorize on.
package f0;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class o0_2 implements DurationBasedAnimationSpec, p0_2 {
    public final DurationBasedAnimationSpec real;

    o0_2(DurationBasedAnimationSpec real) {
        this.real = real;
    }

    @Override
    public VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter converter) {
        return real.vectorize(converter);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o0_2 && ((o0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

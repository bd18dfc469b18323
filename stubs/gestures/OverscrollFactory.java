// Stand-in for androidx.compose.foundation.gestures.BringIntoViewSpec under a made-up name (the code reads it from
// LocalBringIntoViewSpec, see gestures.Locals): wraps the real spec of the composition, and keeps the composition's
// layout direction, which the pager's own spec (pager.PagerFling) needs with it. Distances come from the real spec.
package gestures;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.ui.unit.LayoutDirection;

public final class OverscrollFactory implements BringIntoViewSpec {
    public final BringIntoViewSpec real;
    public final LayoutDirection layoutDirection;

    public OverscrollFactory(BringIntoViewSpec real, LayoutDirection layoutDirection) {
        this.real = real;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        return real.calculateScrollDistance(offset, size, containerSize);
    }

    @Override
    public AnimationSpec<Float> getScrollAnimationSpec() {
        return real.getScrollAnimationSpec();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OverscrollFactory && ((OverscrollFactory) other).real.equals(real)
                && ((OverscrollFactory) other).layoutDirection == layoutDirection;
    }

    @Override
    public int hashCode() {
        return real.hashCode() * 31 + layoutDirection.hashCode();
    }
}

// Stand-in for androidx.compose.foundation.pager.PagerBringIntoViewSpec under a made-up name: the library's own spec
// (package-private, so made through lazylayout.Internals) over the composition's spec and layout direction, which
// gestures.OverscrollFactory (LocalBringIntoViewSpec as the code reads it) holds.
package pager;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class PagerFling implements BringIntoViewSpec {
    private final BringIntoViewSpec real;

    public PagerFling(Object state, gestures.OverscrollFactory defaultSpec) {
        this.real = (BringIntoViewSpec) lazylayout.Internals.construct("androidx.compose.foundation.pager.PagerBringIntoViewSpec", state,
                defaultSpec.real, defaultSpec.layoutDirection);
    }

    @Override
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        return real.calculateScrollDistance(offset, size, containerSize);
    }

    @Override
    public AnimationSpec<Float> getScrollAnimationSpec() {
        return real.getScrollAnimationSpec();
    }
}

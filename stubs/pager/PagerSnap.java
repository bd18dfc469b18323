// Stand-in for androidx.compose.foundation.pager.PagerWrapperFlingBehavior under a made-up name: the library's own
// wrapper of the pager's snapping fling (package-private, so made through lazylayout.Internals), to which flings go.
package pager;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.Continuation;

public final class PagerSnap implements FlingBehavior {
    private final FlingBehavior real;

    public PagerSnap(Object flingBehavior, Object state) {
        this.real = (FlingBehavior) lazylayout.Internals.construct("androidx.compose.foundation.pager.PagerWrapperFlingBehavior", flingBehavior,
                state);
    }

    @Override
    public Object performFling(ScrollScope scope, float initialVelocity, Continuation<? super Float> continuation) {
        return real.performFling(scope, initialVelocity, continuation);
    }
}

// Stand-in for androidx.compose.foundation.lazy.LazyListState under a made-up name: the superclass of the one state
// wrapper (m0.y_2), holding the real state (a final class, so it is wrapped) and the parts of it the list layout uses,
// which the code reads as fields (the real state keeps them Kotlin-internal: read through their $foundation getters,
// there being no public way). It is a real ScrollableState too: scrolling goes to the real state.
package lazylist;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimatorModifierKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class LazyListState implements ScrollableState, ListState {
    public final androidx.compose.foundation.lazy.LazyListState real;
    public final R0.q_2 remeasurementModifier;
    public final R0.q_2 awaitModifier;
    public final LazyLayoutBeyondBoundsInfo beyondBoundsInfo;
    public final ItemAnimator animator;
    public final MutableInteractionSource interactionSource;
    public final LazyLayoutPrefetchState prefetchState;

    protected LazyListState(androidx.compose.foundation.lazy.LazyListState real) {
        this.real = real;
        this.remeasurementModifier = R0.q_2.of(real.getRemeasurementModifier$foundation());
        this.awaitModifier = R0.q_2.of(real.getAwaitLayoutModifier$foundation());
        this.beyondBoundsInfo = real.getBeyondBoundsInfo$foundation();
        this.animator = new ItemAnimator(real.getItemAnimator$foundation());
        this.interactionSource = real.getInternalInteractionSource$foundation();
        this.prefetchState = real.getPrefetchState$foundation();
    }

    /** The real state behind one the code holds. */
    public static androidx.compose.foundation.lazy.LazyListState real(Object state) {
        return state instanceof LazyListState ? ((LazyListState) state).real : (androidx.compose.foundation.lazy.LazyListState) state;
    }

    @Override
    public Object scroll(MutatePriority priority, Function2<? super ScrollScope, ? super Continuation<? super Unit>, ?> block,
            Continuation<? super Unit> continuation) {
        return real.scroll(priority, block, continuation);
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return real.dispatchRawDelta(delta);
    }

    @Override
    public boolean isScrollInProgress() {
        return real.isScrollInProgress();
    }

    @Override
    public boolean getCanScrollForward() {
        return real.getCanScrollForward();
    }

    @Override
    public boolean getCanScrollBackward() {
        return real.getCanScrollBackward();
    }

    @Override
    public boolean getLastScrolledForward() {
        return real.getLastScrolledForward();
    }

    @Override
    public boolean getLastScrolledBackward() {
        return real.getLastScrolledBackward();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LazyListState && ((LazyListState) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }

    /** The state's item animator; modifier is the real modifier that draws its disappearing items. */
    public static final class ItemAnimator {
        public final LazyLayoutItemAnimator<?> real;
        public final R0.q_2 modifier;

        ItemAnimator(LazyLayoutItemAnimator<?> real) {
            this.real = real;
            this.modifier = R0.q_2.of(LazyLayoutItemAnimatorModifierKt.lazyLayoutItemAnimator(Modifier.Companion, real));
        }
    }
}

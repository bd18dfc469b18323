// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its shrunk name: one wrapper around the real
// scope a list item's content gets, which is every name the code gives that scope (lazy.ItemScope, app.lazy.ItemScope,
// lazylist.ItemScope, ... are its interfaces) and a real LazyItemScope too: its modifiers come from the real scope.
// Two wrappers of the same real scope are equal, so the composer sees an unchanged scope as unchanged.
package m0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

public class b_2 implements LazyItemScope, lazy.ItemScope, app.lazy.ItemScope, lazylist.ItemScope, lazylist.LazyItemScope,
        lazyitem.ItemScope, app.ui.lazy.LazyItemScope, app.ui.BoxLayoutScope {
    public final LazyItemScope real;

    private b_2(LazyItemScope real) {
        this.real = real;
    }

    /** The wrapper for a real item scope (or the wrapper itself). */
    public static b_2 of(Object scope) {
        return scope == null || scope instanceof b_2 ? (b_2) scope : new b_2((LazyItemScope) scope);
    }

    @Override
    public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
        return R0.q_2.of(real.fillParentMaxSize(R0.q_2.real(modifier), fraction));
    }

    @Override
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return R0.q_2.of(real.fillParentMaxWidth(R0.q_2.real(modifier), fraction));
    }

    @Override
    public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
        return R0.q_2.of(real.fillParentMaxHeight(R0.q_2.real(modifier), fraction));
    }

    @Override
    public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeInSpec, FiniteAnimationSpec<IntOffset> placementSpec,
            FiniteAnimationSpec<Float> fadeOutSpec) {
        return R0.q_2.of(real.animateItem(R0.q_2.real(modifier), fadeInSpec, placementSpec, fadeOutSpec));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

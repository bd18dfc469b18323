// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under its shrunk name: hands each call on
// to the real item scope (of(...)). The code casts its grid items' scope to the list item scope's made-up names too.
package n0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;

public final class j_2 implements LazyGridItemScope, app.lazy.ItemScope, lazyitem.ItemScope, lazygrid.LazyGridItemScope, grid.LazyScope {
    public final LazyGridItemScope real;

    private j_2(LazyGridItemScope real) {
        this.real = real;
    }

    public static j_2 of(Object scope) {
        return scope == null || scope instanceof j_2 ? (j_2) scope : new j_2((LazyGridItemScope) scope);
    }

    @Override
    public Modifier animateItem(Modifier modifier, FiniteAnimationSpec fadeInSpec, FiniteAnimationSpec placementSpec, FiniteAnimationSpec fadeOutSpec) {
        return R0.q_2.of(real.animateItem(R0.q_2.real(modifier), fadeInSpec, placementSpec, fadeOutSpec));
    }
}

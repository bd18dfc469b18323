// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope under its shrunk name: wraps the real scope
// that AnimatedContent hands its transitionSpec; of(...) gives the wrapper.
package e0;

import androidx.compose.animation.AnimatedContentTransitionScope;

public class r_2 {
    public final AnimatedContentTransitionScope<Object> real;

    protected r_2(AnimatedContentTransitionScope<?> real) {
        this.real = (AnimatedContentTransitionScope<Object>) real;
    }

    /** The wrapper for a real scope (or the wrapper itself). */
    public static r_2 of(Object scope) {
        return scope == null || scope instanceof r_2 ? (r_2) scope : new r_2((AnimatedContentTransitionScope<?>) scope);
    }
}

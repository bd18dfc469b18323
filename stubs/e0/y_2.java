// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its shrunk name: wraps the real scope that
// AnimatedVisibility hands its content (N0.b_2 hands the code this wrapper in its place).
package e0;

import androidx.compose.animation.AnimatedVisibilityScope;

public class y_2 implements anim.VisibilityScope, app.animation.VisibilityReceiver {
    public final AnimatedVisibilityScope real;

    protected y_2(AnimatedVisibilityScope real) {
        this.real = real;
    }

    /** The wrapper for a real scope (or the wrapper itself). */
    public static y_2 of(Object scope) {
        return scope == null || scope instanceof y_2 ? (y_2) scope : new y_2((AnimatedVisibilityScope) scope);
    }
}

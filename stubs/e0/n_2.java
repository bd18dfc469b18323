// Stand-in for androidx.compose.animation.AnimatedContentScope under its shrunk name: wraps the real scope that
// AnimatedContent hands its content (N0.b_2 hands the code this wrapper in its place). It is a visibility scope too.
package e0;

import androidx.compose.animation.AnimatedContentScope;

public class n_2 extends y_2 implements app.animation.AnimatedContentScope, app.animation.AnimatedContentReceiver {
    protected n_2(AnimatedContentScope real) {
        super(real);
    }

    /** The wrapper for a real scope (or the wrapper itself). */
    public static n_2 of(Object scope) {
        return scope == null || scope instanceof n_2 ? (n_2) scope : new n_2((AnimatedContentScope) scope);
    }
}

// Stand-in for androidx.compose.animation's AnimatedVisibilityScope / AnimatedContentScope under its shrunk name: the
// concrete wrapper of the scope the library hands to the content of AnimatedVisibility and AnimatedContent (and to
// AnimatedContent's transitionSpec); its made-up names are its interfaces. real is the library's scope.
package animation;

public class y_2 implements anim.VisibilityScope, app.animation.VisibilityReceiver, app.animation.AnimatedContentScope,
        app.animation.AnimatedContentReceiver {
    public final Object real;

    public y_2(Object real) {
        this.real = real;
    }
}

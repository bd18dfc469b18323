// Stand-in for androidx.compose.animation.ContentTransform under a made-up name: enter togetherWith exit (the
// library's defaults for the z-index and size transform); animation.B_2 is its subclass, the concrete one.
package app.animation;

import androidx.compose.animation.ContentTransform;

public class ContentTransition {
    public final ContentTransform real;

    public ContentTransition(Object enter, Object exit) {
        this.real = animation.Anim.contentTransform(animation.EnterAnimation.real(enter), animation.ExitAnimation.real(exit));
    }

    public static ContentTransform real(Object transform) {
        return transform instanceof ContentTransition ? ((ContentTransition) transform).real : (ContentTransform) transform;
    }
}

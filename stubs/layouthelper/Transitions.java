// Stand-in for androidx.compose.animation.EnterExitTransitionKt under one of its made-up names: fadeIn and fadeOut
// with every argument at its real default (the call sites mask both).
package layouthelper;

public final class Transitions {
    public static androidx.compose.animation.EnterTransition fadeIn(Object animationSpec, int mask) {
        return l0.LayoutBridge.fadeIn();
    }

    public static androidx.compose.animation.ExitTransition fadeOut(Object animationSpec, int mask) {
        return l0.LayoutBridge.fadeOut();
    }
}

// Stand-in for androidx.compose.animation's AnimatedVisibilityKt under its shrunk name: b and c are
// AnimatedVisibility(visible, modifier, enter, exit, label, content) as the decompiled $default calls them (mask
// bits 2 modifier, 4 enter, 8 exit, 16 label mark the arguments left at the library's defaults). c is the
// ColumnScope form, its unused receiver shrunk away: its changed flags still give the receiver the first slot. The
// content's scope reaches the code as animation.y_2.
package androidx.compose.animation;

public final class a {
    private a() {
    }

    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Object composer, int changed, int mask) {
        animation.Anim.animatedVisibility(visible, (mask & 2) != 0 ? null : R0.q_2.real(modifier),
                (mask & 4) != 0 || enter == null ? null : animation.EnterAnimation.real(enter),
                (mask & 8) != 0 || exit == null ? null : animation.ExitAnimation.real(exit), (mask & 16) != 0 ? null : label,
                content, (androidx.compose.runtime.Composer) composer, changed);
    }

    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Object composer, int changed, int mask) {
        b(visible, modifier, enter, exit, label, content, composer, (changed & 1) | ((changed >> 3) & ~1), mask);
    }
}

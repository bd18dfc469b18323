// Stand-in for androidx.compose.foundation.layout.SpacerKt (see l0.c_2) under one of its made-up names: Spacer
// (Spacer), Spacer (spacer), BoxWithConstraints (Surface), statusBarsPadding (fillWidth), navigationBarsPadding
// (fillHeight).
package layout;

public final class SpacerLayout {
    public static void Spacer(Object composer, Object modifier) {
        l0.c_2.b(composer, modifier);
    }

    public static void spacer(Object composer, Object modifier) {
        l0.c_2.b(composer, modifier);
    }

    public static void Surface(Object modifier, Object alignment, boolean propagateMinConstraints, Object content, Object composer, int changed) {
        l0.c_2.a(modifier, alignment, propagateMinConstraints, content, composer, changed);
    }

    public static R0.q_2 fillWidth(Object modifier) {
        return l0.c_2.k(modifier);
    }

    public static R0.q_2 fillHeight(Object modifier) {
        return l0.c_2.j(modifier);
    }
}

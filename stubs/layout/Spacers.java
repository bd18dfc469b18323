// Stand-in for androidx.compose.foundation.layout.SpacerKt (see l0.c_2) under one of its made-up names: Spacer
// (spacer), statusBarsPadding (insetsPadding), systemBarsPadding (systemBarsPadding).
package layout;

public final class Spacers {
    public static void spacer(Object composer, Object modifier) {
        l0.c_2.b(composer, modifier);
    }

    public static R0.q_2 insetsPadding(Object modifier) {
        return l0.c_2.k(modifier);
    }

    public static R0.q_2 systemBarsPadding(Object modifier) {
        return R0.q_2.of(androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt.systemBarsPadding(R0.q_2.real(modifier)));
    }
}

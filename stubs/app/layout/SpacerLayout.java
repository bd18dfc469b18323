// Stand-in for androidx.compose.foundation.layout.SpacerKt under one of its made-up names: Spacer (spacer).
package app.layout;

public final class SpacerLayout {
    public static void spacer(Object composer, Object modifier) {
        l0.c_2.b(composer, modifier);
    }
}

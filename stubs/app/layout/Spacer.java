// Stand-in for androidx.compose.foundation.layout.SpacerKt under one of its made-up names: Spacer (Spacer).
package app.layout;

public final class Spacer {
    public static void Spacer(Object composer, Object modifier) {
        l0.c_2.b(composer, modifier);
    }
}

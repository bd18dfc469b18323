// Stand-in for androidx.compose.foundation.layout.SpacerKt under one of its made-up names: Spacer (Spacer).
package layout;

public final class SpacerKt {
    public static void Spacer(Object composer, Object modifier) {
        l0.c_2.b(composer, modifier);
    }
}

// Stand-in for androidx.compose.material3's Icon under the made-up name material.ModifiersKt: hands on to C0 (see there).
package material;

public final class ModifiersKt {
    public static void InlineIcon(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        C0.I_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

// Stand-in for androidx.compose.material3's Icon under the made-up name components.IconComposable: hands on to C0
// (see there).
package components;

public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        C0.I_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

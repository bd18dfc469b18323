// Stand-in for androidx.compose.material3's Icon under the made-up name app.material.AvatarImage: hands on to C0 (see there).
package app.material;

public final class AvatarImage {
    public static void Avatar(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        C0.I_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

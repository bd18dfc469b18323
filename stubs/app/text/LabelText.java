// Stand-in for androidx.compose.material3's CircularProgressIndicator (indeterminate) under the made-up name app.text.LabelText: hands on to C0 (see there).
package app.text;

public final class LabelText {
    public static void show(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer,
            int changed, int defaults) {
        C0.f0_2.b(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}

// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its shrunk name: CircularProgressIndicator with
// a progress (a) and indeterminate (b), with their defaults masks, handed on through the Kotlin bridge.
package C0;

import kotlin.jvm.functions.Function0;

public class f0_2 {
    public static void a(Object progress, Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Object composer, int changed, int defaults) {
        MaterialBridge.circularProgress((Function0) progress, R0.q_2.real(modifier), color, strokeWidth, trackColor, strokeCap, gapSize,
                Compose.real(composer), 0, defaults);
    }

    public static void b(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed,
            int defaults) {
        MaterialBridge.circularProgressIndeterminate(R0.q_2.real(modifier), color, strokeWidth, trackColor, strokeCap, Compose.real(composer),
                0, defaults);
    }
}

// Stand-in for androidx.compose.foundation's Canvas(modifier, onDraw) under a made-up name (see V.a.b).
package draw;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static void Canvas(Object modifier, Object onDraw, Object composer, int changed) {
        V.a.b(modifier, onDraw, composer, changed);
    }
}

// Stand-in for androidx.compose.foundation's Canvas(modifier, onDraw) under a made-up name (see V.a.b).
package canvas;

public final class Canvases {
    private Canvases() {
    }

    public static void canvas(Object modifier, Object onDraw, Object composer, int changed) {
        V.a.b(modifier, onDraw, composer, changed);
    }
}

// Stand-in for androidx.compose.ui.graphics.Canvas under a made-up name: holds the library's Canvas; graphics.Canvas
// is its subclass. translate hands on.
package ui.graphics;

public class Canvas {
    public final androidx.compose.ui.graphics.Canvas real;

    public Canvas(androidx.compose.ui.graphics.Canvas real) {
        this.real = real;
    }

    public void translate(float dx, float dy) {
        real.translate(dx, dy);
    }

    public static androidx.compose.ui.graphics.Canvas real(Object canvas) {
        return canvas instanceof Canvas ? ((Canvas) canvas).real : (androidx.compose.ui.graphics.Canvas) canvas;
    }
}

// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under a made-up name (see a1.Stroke).
package app.draw;

public class Stroke extends drawing.Stroke {
    public Stroke(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}

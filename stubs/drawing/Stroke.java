// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under a made-up name (see a1.Stroke): width, miter,
// cap and join as the code reads them.
package drawing;

public class Stroke extends a1.Stroke {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
        this.width = b;
        this.miter = c;
        this.cap = d;
        this.join = e;
    }
}

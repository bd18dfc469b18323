// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under a made-up name: the top of the Stroke names
// (drawing.Stroke, app.draw.Stroke and a1.h_2, the concrete one, are its subclasses). Built as the decompiled
// $default constructor is called: mask bits mark the parameters left at the library's defaults (1 width, 2 miter,
// 4 cap, 8 join). b/c/d/e are width, miter, cap and join; real is the library's Stroke.
package a1;

public class Stroke implements drawscope.DrawStyle {
    public final float b;
    public final float c;
    public final int d;
    public final int e;
    public final androidx.compose.ui.graphics.drawscope.Stroke real;

    public Stroke(float width, float miter, int cap, int join, int mask) {
        this.b = (mask & 1) != 0 ? Draw.hairlineWidth() : width;
        this.c = (mask & 2) != 0 ? Draw.defaultMiter() : miter;
        this.d = (mask & 4) != 0 ? Draw.defaultCap() : cap;
        this.e = (mask & 8) != 0 ? Draw.defaultJoin() : join;
        this.real = Draw.stroke(b, c, d, e);
    }

    @Override
    public androidx.compose.ui.graphics.drawscope.DrawStyle real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Stroke && ((Stroke) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

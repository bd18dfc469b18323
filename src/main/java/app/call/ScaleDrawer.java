package app.call;

import app.functional.Transform;

/**
 * The video note's overlay drawers, by kind. Kind 0 draws the recording's progress over the
 * preview card: a red ring that closes clockwise from the top as progress (0 to 1) grows.
 */
public final class ScaleDrawer implements Transform {
    public final int kind;
    public final float progress;

    public ScaleDrawer(float progress, int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object apply(Object obj) {
        a1.e_2 drawScope = (a1.e_2) obj;
        float stroke = drawScope.C(4);
        // The ring sits inside the card's square, so the stroke is not cut by its edges.
        float side = Math.min(X0.f_2.d(drawScope.c()), X0.f_2.b(drawScope.c())) - stroke;
        float left = (X0.f_2.d(drawScope.c()) - side) / 2;
        float top = (X0.f_2.b(drawScope.c()) - side) / 2;
        long topLeft = pack(left, top);
        long size = pack(side, side);
        float sweep = Math.max(0.0f, Math.min(1.0f, this.progress)) * 360.0f;
        drawScope.K(graphics.Colors.fromArgb(4294916912L), -90.0f, sweep, topLeft, size, 1.0f, new a1.h_2(stroke, 0.0f, 1, 0, 26), null, 3);
        return N3.A_2.a;
    }

    // An Offset or Size: x (width) in the high 32 bits, y (height) in the low ones.
    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

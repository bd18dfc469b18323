/*
 * Draws a square grid of modules on a canvas. First a rounded background in trackColor is drawn,
 * with each side X0.f_2.c of the canvas size. Then the transform is shifted by a two-cell margin,
 * SafetyCodeKt.drawQrModules paints the size-by-size cells in fillColor, and the shift is
 * reversed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentRingDrawer implements Function1 {

    public final K3.b_2 segments;

    public final long trackColor;

    public final long fillColor;

    public SegmentRingDrawer(K3.b_2 segments, long trackColor, long fillColor) {
        this.segments = segments;
        this.trackColor = trackColor;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long fillColor = this.fillColor;
        a1.e_2 scope = (a1.e_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        K3.b_2 segments = this.segments;
        int size = segments.b;
        // Cell size leaves room for a two-cell margin on each side
        float cell = X0.f_2.c(scope.c()) / (size + 4);
        long backgroundSize = T1.g_2.m(X0.f_2.c(scope.c()), X0.f_2.c(scope.c()));
        // Corners are four cells in radius: with size 21 on a canvas of 250, cell is 250 / 25 =
        // 10, the corner radius is 40 and the margin is 20.
        float cornerRadius = 4 * cell;
        long corner = U0.e_2.s(cornerRadius, cornerRadius);
        long trackColor = this.trackColor;
        a1.e_2.N(scope, trackColor, 0L, backgroundSize, corner, null, 240);
        float margin = cell * 2;
        ((a1.c_2) scope.I().b).O(margin, margin);
        // The finally block calls O with the negated margin even when drawing throws, so the
        // offset does not carry over to later drawing in this scope.
        try {
            SafetyCodeKt.drawQrModules(a1.e_2.real(scope), size, cell, fillColor, trackColor, segments.real);
        } finally {
            a1.c_2 transform = (a1.c_2) scope.I().b;
            float back = -margin;
            transform.O(back, back);
        }
        return Unit.INSTANCE;
    }
}

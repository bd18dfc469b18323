/*
 * Applies one gesture update to shared scale and offset state: scale is multiplied by zoom and
 * held within 1 to 6, the offset follows the pan only while scale stays above 1, and onZoomChanged
 * learns whether it does.
 */
package app.chat.ui2;

import kotlin.ranges.RangesKt;

public final class OffsetDragHandler implements a4.g_2 {
    public final a4.c_2 onZoomChanged;
    public final F0.j0_2 scale;
    public final F0.f0_2 offset;

    public OffsetDragHandler(a4.c_2 onZoomChanged, F0.j0_2 scale, F0.f0_2 offset) {
        this.onZoomChanged = onZoomChanged;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object h(Object centroidValue, Object panValue, Object zoomValue, Object rotationValue) {
        X0.c_2 centroid = (X0.c_2) centroidValue;
        X0.c_2 pan = (X0.c_2) panValue;
        float zoom = (Float) zoomValue;
        ((Float) rotationValue).getClass();
        F0.j0_2 scale = this.scale;
        // Scale 4 with zoom 2 gives 8, clamped to 6; scale 1.2 with zoom 0.5 gives 0.6, raised to
        // 1, which then resets the offset to 0 below.
        scale.i(RangesKt.coerceIn(scale.h() * zoom, 1.0F, 6.0F));
        float current = scale.h();
        F0.f0_2 offset = this.offset;
        long distance = current > 1.0F ? X0.c_2.i(((X0.c_2) offset.getValue()).a_2, pan.a_2) : 0L;
        offset.setValue(new X0.c_2(distance));
        Boolean zoomed = scale.h() > 1.0F;
        onZoomChanged.g(zoomed);
        return N3.A_2.a;
    }
}

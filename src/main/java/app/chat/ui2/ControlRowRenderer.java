/*
 * Holds three positions, an extent and two colors, and on each invoke passes them to
 * FlowUtils.drawControlRow together with the first invoke argument; the second argument is
 * ignored.
 */
package app.chat.ui2;

import app.util.FlowUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControlRowRenderer implements Function2 {
    public final float start;
    public final float center;
    public final int changed;
    public final long color;
    public final long secondaryColor;
    public final float extent;
    public final float end;

    public ControlRowRenderer(float f, float f2, float f3, long j, long j2, float f4, int i) {
        this.start = f;
        this.center = f2;
        // The third float is stored in end, not in the next declared field, to match
        // drawControlRow's start, center, end order.
        this.end = f3;
        this.color = j;
        this.secondaryColor = j2;
        this.extent = f4;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed is ORed with 1 before it is passed on, so its lowest bit is set on every call.
        FlowUtils.drawControlRow(this.start, this.center, this.end, this.color, this.secondaryColor, this.extent, (F0.r_2) obj, F0.d_2.d0(this.changed | 1));
        return Unit.INSTANCE;
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StrokeCanvasPainter implements Function1 {
    public final long color;

    public final float strokeWidth;

    /**
     * The width comes before the color here, which is the reverse of the field order.
     */
    public StrokeCanvasPainter(float f, long j2) {
        this.color = j2;
        this.strokeWidth = f;
    }

    @Override
    public final Object invoke(Object obj) {
        a1.e_2 fVar = (a1.e_2) obj;
        Intrinsics.checkNotNullParameter(fVar, "$this$Canvas");
        // Only color and strokeWidth vary. 0L, 0.0F and 12 are the same on every draw.
        SafetyCodeKt.drawMark$default(fVar, this.color, this.strokeWidth, 0L, 0.0F, 12, null);
        return Unit.INSTANCE;
    }
}

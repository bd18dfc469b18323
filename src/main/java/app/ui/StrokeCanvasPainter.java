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
        // Only color and strokeWidth vary: the mark is centred and as wide as the canvas's
        // smaller side (drawMark's defaults).
        long size = fVar.c();
        SafetyCodeKt.drawMark(a1.e_2.real(fVar), this.color, this.strokeWidth, V.a.j(X0.f_2.d(size) / 2.0F, X0.f_2.b(size) / 2.0F), X0.f_2.c(size));
        return Unit.INSTANCE;
    }
}

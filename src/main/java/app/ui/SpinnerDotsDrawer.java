/*
 * Draws a ring of ticks around the canvas centre in one colour, each tick taking its inset and its
 * first Y0.s_2.b argument from one byte of dots. Byte i mod the array length serves tick i, so a
 * short array repeats around the ring.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerDotsDrawer implements Function1 {

    public final byte[] dots;

    public final long color;

    /**
     * The colour comes first and the bytes second; an empty array makes i % dots.length throw
     * ArithmeticException.
     */
    public SpinnerDotsDrawer(long j2, byte[] bArr) {
        this.dots = bArr;
        this.color = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        a1.e_2 fVar = (a1.e_2) obj;
        Intrinsics.checkNotNullParameter(fVar, "$this$Canvas");
        // f is half of X0.f_2.c of the canvas size and is the outer end of every tick.
        float f = X0.f_2.c(fVar.c()) / 2;
        // 48 radial ticks whose length and alpha are taken from the bytes
        for (int i = 0; i < 48; i++) {
            byte[] dots = this.dots;
            // Read as unsigned, 0 to 255.
            int value = dots[i % dots.length] & 0xff;
            // The inset is 0.06 plus 0.018 for each step of value % 4, as a fraction of f: value 7
            // gives 0.114, so the tick starts at 0.886 f.
            float inner = f - (value % 4 * 0.018F + 0.06F) * f;
            // value % 3 picks 0.35, 0.55 or 0.75; value 7 gives 1, so 0.55.
            long tickColor = Y0.s_2.b(value % 3 * 0.2F + 0.35F, this.color);
            float centerX = X0.c_2.e(fVar.Z());
            // Tick 0 sits at minus pi/2, and each later tick is 2 pi / 48, that is 7.5 degrees,
            // further round.
            double angle = (float) i / 48 * 2.0F * 3.1415927F - 1.5707964F;
            float startX = (float) Math.cos(angle) * inner + centerX;
            float centerY = X0.c_2.f(fVar.Z());
            long start = V.a.j(startX, (float) Math.sin(angle) * inner + centerY);
            float centerX2 = X0.c_2.e(fVar.Z());
            float endX = (float) Math.cos(angle) * f + centerX2;
            float centerY2 = X0.c_2.f(fVar.Z());
            a1.e_2.X(fVar, tickColor, start, V.a.j(endX, (float) Math.sin(angle) * f + centerY2), fVar.C((float) 1.4), 1, 480);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds a byte array, a colour, a modifier and changed bits, and on each invoke passes them with
 * the given composer to SafetyCodeKt.identiconView, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ByteDataComposable implements Function2 {
    public final byte[] data;
    public final long color;
    public final R0.q_2 modifier;
    public final int changed;

    public ByteDataComposable(byte[] data, long color, R0.q_2 modifier, int changed) {
        this.data = data;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        F0.r_2 composer2 = (F0.r_2) composer;
        int intValue = ((Integer) changed).intValue();
        // Bit 0 of the stored value is forced on before F0.d_2.d0 runs, so 6 becomes 7 and 7 stays
        // 7.
        int updated = F0.d_2.d0(this.changed | 1);
        SafetyCodeKt.identiconView(this.data, this.color, R0.q_2.real(this.modifier), composer2, updated);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of SafetyCodeKt.verifiedMark and replays them with the given composer
 * each time it is invoked, returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadiusComposable implements Function2 {
    public final float radius;
    public final R0.q_2 modifier;
    public final boolean visible;
    public final long color;
    public final int changed;
    public final int changedBits;

    /**
     * Arguments run radius, modifier, visible, color, changed, changedBits.
     */
    public RadiusComposable(float f, R0.q_2 modifier, boolean z, long j, int i, int i2) {
        this.radius = f;
        this.modifier = modifier;
        this.visible = z;
        this.color = j;
        this.changed = i;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        F0.r_2 composer2 = (F0.r_2) composer;
        int intValue = ((Integer) changedBits).intValue();
        // changed gets bit 0 set before F0.d_2.d0, so 2 becomes 3. changedBits goes through as the
        // last argument as it is.
        int updated = F0.d_2.d0(this.changed | 1);
        SafetyCodeKt.verifiedMark(this.radius, R0.q_2.real(this.modifier), this.visible, this.color, composer2, updated, this.changedBits);
        return Unit.INSTANCE;
    }
}

// Stand-in for androidx.compose.ui.unit.Density (its DensityImpl) under its shrunk name: wraps a real Density; its
// other names (J1.b_2, unit.Density) are its interfaces.
package J1;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public final class c_2 implements b_2, unit.Density {
    public final Density real;
    public final float density;
    public final float fontScale;

    public c_2(Density real) {
        this.real = real;
        this.density = real.getDensity();
        this.fontScale = real.getFontScale();
    }

    /** Density(density, fontScale). */
    public c_2(float density, float fontScale) {
        this(DensityKt.Density(density, fontScale));
    }

    public static c_2 of(Object density) {
        return density == null || density instanceof c_2 ? (c_2) density : new c_2((Density) density);
    }

    @Override
    public float v0(int px) {
        return UnitBridge.toDp(real, px);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

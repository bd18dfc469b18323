// Stand-in for androidx.compose.ui.unit.Density (its DensityImpl) under its shrunk name (Compose is not served here).
package J1;

public final class c_2 {
    public final float density;
    public final float fontScale;

    public c_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}

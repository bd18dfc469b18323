// Stand-in for androidx.compose.material3's CheckboxDefaults.colors and HorizontalDivider under the made-up name material.MaterialDefaults: hands on to C0 (see there).
package material;

public final class MaterialDefaults {
    public static androidx.compose.material3.CheckboxColors checkboxColors(long checkedColor, long uncheckedColor, Object composer) {
        return C0.h0_2.d(checkedColor, uncheckedColor, composer);
    }

    public static void divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        C0.h0_2.b(modifier, thickness, color, composer, changed, defaults);
    }
}

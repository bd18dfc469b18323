// Stand-in for androidx.compose.material3's Checkbox under the made-up name material.CheckboxComposable: hands on to C0 (see there).
package material;

public final class CheckboxComposable {
    public static void checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object composer, int changed) {
        C0.v_2.a(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed);
    }
}

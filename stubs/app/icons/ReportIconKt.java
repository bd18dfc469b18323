// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package app.icons;

public final class ReportIconKt {
    private ReportIconKt() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector reportIcon() {
        return icons.MaterialIcons.icon("Filled.Flag", icons.MaterialIcons.FLAG).real;
    }
}

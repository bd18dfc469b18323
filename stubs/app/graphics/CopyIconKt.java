// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package app.graphics;

public final class CopyIconKt {
    private CopyIconKt() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector copyIcon() {
        return icons.MaterialIcons.icon("Filled.ContentCopy", icons.MaterialIcons.COPY).real;
    }
}

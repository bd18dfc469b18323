// Stand-in for the material icon getter Filled.Delete (Icons.Filled.Delete) under a made-up name (deleteIcon; see icons.MaterialIcons).
package app.dialogs;

public final class DialogDefaultsKt {
    private DialogDefaultsKt() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector deleteIcon() {
        return icons.MaterialIcons.icon("Filled.Delete", icons.MaterialIcons.DELETE).real;
    }
}

// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package app.icons;

public final class StringResources {
    private StringResources() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector editIcon() {
        return icons.MaterialIcons.icon("Filled.Edit", icons.MaterialIcons.EDIT).real;
    }

    public static androidx.compose.ui.graphics.vector.ImageVector commentsIcon() {
        return icons.MaterialIcons.icon("Filled.Comment", icons.MaterialIcons.COMMENT).real;
    }
}

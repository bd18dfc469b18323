// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package app.resources;

public final class AppIcons {
    private AppIcons() {
    }

    public static d1.e_2 groupIcon() {
        return icons.MaterialIcons.icon("Filled.Group", icons.MaterialIcons.GROUP);
    }

    public static d1.e_2 topIcon() {
        return icons.MaterialIcons.icon("Filled.ArrowUpward", icons.MaterialIcons.ARROW_UPWARD);
    }
}

// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package glyphs;

public final class NavigationIcons {
    private NavigationIcons() {
    }

    public static d1.e_2 closeIcon() {
        return icons.MaterialIcons.icon("Filled.Close", icons.MaterialIcons.CLOSE);
    }
}

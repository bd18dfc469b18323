// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package icons;

public final class Icons {
    private Icons() {
    }

    public static d1.e_2 add() {
        return icons.MaterialIcons.icon("Filled.Add", icons.MaterialIcons.ADD);
    }
}

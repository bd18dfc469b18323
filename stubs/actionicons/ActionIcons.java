// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package actionicons;

public final class ActionIcons {
    private ActionIcons() {
    }

    public static d1.e_2 remove() {
        return icons.MaterialIcons.icon("Filled.Remove", icons.MaterialIcons.REMOVE);
    }
}

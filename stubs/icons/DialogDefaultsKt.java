// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package icons;

public final class DialogDefaultsKt {
    private DialogDefaultsKt() {
    }

    public static d1.e_2 deleteIcon() {
        return icons.MaterialIcons.icon("Filled.Delete", icons.MaterialIcons.DELETE);
    }

    public static d1.e_2 buttonIcon() {
        return icons.MaterialIcons.icon("Filled.Collections", icons.MaterialIcons.COLLECTIONS);
    }
}

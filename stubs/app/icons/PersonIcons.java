// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package app.icons;

public final class PersonIcons {
    private PersonIcons() {
    }

    public static d1.e_2 personIcon() {
        return icons.MaterialIcons.icon("Filled.Person", icons.MaterialIcons.PERSON);
    }
}

// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package glyphs;

public final class ButtonIcons {
    private ButtonIcons() {
    }

    public static d1.e_2 addIcon() {
        return icons.MaterialIcons.icon("Filled.Add", icons.MaterialIcons.ADD);
    }
}

// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package icons;

public final class MediaIcons {
    private MediaIcons() {
    }

    public static d1.e_2 photo() {
        return MaterialIcons.icon("Filled.Image", MaterialIcons.IMAGE);
    }
}

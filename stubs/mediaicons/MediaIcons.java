// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package mediaicons;

public final class MediaIcons {
    private MediaIcons() {
    }

    public static d1.e_2 image() {
        return icons.MaterialIcons.icon("Filled.Image", icons.MaterialIcons.IMAGE);
    }
}

// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package icons;

public final class IconSet {
    private IconSet() {
    }

    public static d1.e_2 pickPhotoIcon() {
        return icons.MaterialIcons.icon("Filled.Image", icons.MaterialIcons.IMAGE);
    }
}

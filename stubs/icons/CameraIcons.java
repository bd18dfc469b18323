// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package icons;

public final class CameraIcons {
    private CameraIcons() {
    }

    public static d1.e_2 switchCamera() {
        return icons.MaterialIcons.icon("Filled.Autorenew", icons.MaterialIcons.AUTORENEW);
    }
}

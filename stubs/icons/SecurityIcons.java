// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package icons;

public final class SecurityIcons {
    private SecurityIcons() {
    }

    public static d1.e_2 securityIcon() {
        return icons.MaterialIcons.icon("Filled.Security", icons.MaterialIcons.SECURITY);
    }
}

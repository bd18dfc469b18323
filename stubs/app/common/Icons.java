// Stand-in for the material icon getter Filled.Remove (Icons.Filled.Remove) under a made-up name (removeIcon; see icons.MaterialIcons).
package app.common;

public final class Icons {
    private Icons() {
    }

    public static d1.e_2 removeIcon() {
        return icons.MaterialIcons.icon("Filled.Remove", icons.MaterialIcons.REMOVE);
    }
}

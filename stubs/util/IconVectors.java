// Stand-in for the material icon getter Filled.Close (Icons.Filled.Close) under a made-up name (close; see icons.MaterialIcons).
package util;

public final class IconVectors {
    private IconVectors() {
    }

    public static d1.e_2 close() {
        return icons.MaterialIcons.icon("Filled.Close", icons.MaterialIcons.CLOSE);
    }
}

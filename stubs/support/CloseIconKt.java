// Stand-in for the material icon getter Filled.Close (Icons.Filled.Close) under a made-up name (getCloseIcon; see icons.MaterialIcons).
package support;

public final class CloseIconKt {
    private CloseIconKt() {
    }

    public static d1.e_2 getCloseIcon() {
        return icons.MaterialIcons.icon("Filled.Close", icons.MaterialIcons.CLOSE);
    }
}

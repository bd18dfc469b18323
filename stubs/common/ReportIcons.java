// Stand-in for the material icon getter Filled.Flag (Icons.Filled.Flag) under a made-up name (reportIcon; see icons.MaterialIcons).
package common;

public final class ReportIcons {
    private ReportIcons() {
    }

    public static d1.e_2 reportIcon() {
        return icons.MaterialIcons.icon("Filled.Flag", icons.MaterialIcons.FLAG);
    }
}

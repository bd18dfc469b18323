// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package resources;

public final class StringResources {
    private StringResources() {
    }

    public static d1.e_2 editIcon() {
        return icons.MaterialIcons.icon("Filled.Edit", icons.MaterialIcons.EDIT);
    }

    public static d1.e_2 fileIcon() {
        return icons.MaterialIcons.icon("Filled.AttachFile", icons.MaterialIcons.ATTACH_FILE);
    }
}

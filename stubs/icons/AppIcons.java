// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package icons;

public final class AppIcons {
    /** A cache the code fills with the icon it builds itself. */
    public static d1.e_2 privacyTip;

    private AppIcons() {
    }

    public static d1.e_2 searchIcon() {
        return icons.MaterialIcons.icon("Filled.Search", icons.MaterialIcons.SEARCH);
    }

    public static d1.e_2 websiteIcon() {
        return icons.MaterialIcons.icon("Filled.Language");
    }
}

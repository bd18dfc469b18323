// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package icons;

public final class IconCache {
    /** Caches the code fills with the icons it builds itself. */
    public static vector.VectorIcon movie;
    public static vector.ImageVector flashlightOn;

    private IconCache() {
    }

    public static d1.e_2 galleryIcon() {
        return icons.MaterialIcons.icon("Filled.Image", icons.MaterialIcons.IMAGE);
    }
}

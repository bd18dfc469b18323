// Stand-in for the icon cache the code fills with the flashlight-off icon it builds itself (a made-up name).
package glyphs;

public final class StringResources {
    public static vector.ImageVector flashlightOff;

    private StringResources() {
    }
}

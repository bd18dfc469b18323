// Stand-in for the backing field of the Material "OpenInNew" icon's lazy getter under a made-up name in the app's
// package (the shrinker merged it there): the icon once built (null until then); the callers build and store it.
package app.viewer;

public final class ComposeMathUtils {
    public static d1.e_2 openInNewIcon;

    private ComposeMathUtils() {
    }
}

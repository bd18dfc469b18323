// Stand-in for the default fill colour of the library's icon builders (Color.Black) under a made-up name.
package graphics;

public final class ColorConstants {
    public static final long DEFAULT_FILL = Y0.Colors.black();

    private ColorConstants() {
    }
}

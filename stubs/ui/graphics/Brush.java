// Stand-in for androidx.compose.ui.graphics.Brush under a made-up name: the base of the Brush names (SolidBrush,
// graphics.SolidFill, Y0.O_2, ShaderBrush, graphics.GradientBrush); real is the library's Brush (the sealed class
// cannot be extended from Java). The shrinker merged more of the graphics library in here: the rectangle shape
// (RECTANGLE_SHAPE, DEFAULT, rectangle, rectShape, background), Color(long) (colorOf), toArgb, the FilterQuality and colour int
// equalities, the Android Path and ImageBitmap factories and Canvas(ImageBitmap).
package ui.graphics;

import androidx.compose.ui.graphics.SolidColor;

public class Brush {
    public static final graphics.GraphicsShapes RECTANGLE_SHAPE = graphics.GraphicsShapes.RECTANGLE;
    public static final graphics.GraphicsShapes DEFAULT = graphics.GraphicsShapes.RECTANGLE;
    public static final graphics.GraphicsShapes rectangle = graphics.GraphicsShapes.RECTANGLE;
    public static final graphics.GraphicsShapes rectShape = graphics.GraphicsShapes.RECTANGLE;
    public static final graphics.GraphicsShapes background = graphics.GraphicsShapes.RECTANGLE;

    public final androidx.compose.ui.graphics.Brush real;

    public Brush(androidx.compose.ui.graphics.Brush real) {
        this.real = real;
    }

    /** The stand-in for a brush the library hands over. */
    public static Brush of(Object brush) {
        if (brush == null || brush instanceof Brush) {
            return (Brush) brush;
        }
        if (brush instanceof SolidColor) {
            return new Y0.O_2(Y0.Colors.solidValue((SolidColor) brush));
        }
        if (brush instanceof androidx.compose.ui.graphics.ShaderBrush) {
            return new Y0.K_2((androidx.compose.ui.graphics.Brush) brush);
        }
        return new Brush((androidx.compose.ui.graphics.Brush) brush);
    }

    public static androidx.compose.ui.graphics.Brush real(Object brush) {
        return brush instanceof Brush ? ((Brush) brush).real : (androidx.compose.ui.graphics.Brush) brush;
    }

    public static long colorOf(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static int colorToArgb(long color) {
        return Y0.Colors.argb(color);
    }

    /** Colour ints (toArgb values) are equal. */
    public static boolean colorEquals(int a, int b) {
        return a == b;
    }

    /** FilterQuality equality on the packed ints. */
    public static boolean sameFilter(int a, int b) {
        return a == b;
    }

    public static PathWrapper createPath() {
        return new Y0.h_2();
    }

    /** ImageBitmap(width, height, config). */
    public static ColorScheme createImageBitmap(int width, int height, int config) {
        return new Y0.f_2(width, height);
    }

    /** Canvas(image): draws into the library's image. */
    public static graphics.Canvas createCanvas(ColorScheme image) {
        return new graphics.Canvas(Y0.Images.canvas(image.real()));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Brush && ((Brush) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

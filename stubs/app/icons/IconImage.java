// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under a made-up name: the top of the ImageVector
// names (the library's class is final). vector.VectorImage, vector.VectorIcon, graphics.ImageVector,
// app.ui.graphics.ImageVector, vector.ImageVector and d1.e_2 (the concrete one) are its subclasses; real is the
// library's ImageVector to hand on (real(...) for any icon the code holds).
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public class IconImage {
    public final ImageVector real;

    public IconImage(ImageVector real) {
        this.real = real;
    }

    public static ImageVector real(Object icon) {
        return icon instanceof IconImage ? ((IconImage) icon).real : (ImageVector) icon;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconImage && ((IconImage) other).real.equals(real);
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

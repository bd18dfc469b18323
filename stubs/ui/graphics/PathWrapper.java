// Stand-in for the library's Android Path (androidx.compose.ui.graphics.AndroidPath) under a made-up name: the
// code draws on its android.graphics.Path (androidPath/path) and keeps a scratch RectF for arcs (bounds/rect), as
// the library's Android Path does. Y0.h_2 is the concrete one. real() hands the outline to the library's Path.
package ui.graphics;

import android.graphics.Path;
import android.graphics.RectF;

public class PathWrapper {
    public final Path androidPath;
    public final Path path;
    public RectF bounds;
    public RectF rect;

    public PathWrapper() {
        this.androidPath = new Path();
        this.path = androidPath;
    }

    public void lineTo(float x, float y) {
        androidPath.lineTo(x, y);
    }

    /** The library Path with this outline. */
    public androidx.compose.ui.graphics.Path real() {
        return Y0.Paths.fromApproximation(androidPath.approximate(0.5F));
    }

    /** The library Path for a path the code holds (this stand-in or a library Path). */
    public static androidx.compose.ui.graphics.Path real(Object path) {
        return path instanceof PathWrapper ? ((PathWrapper) path).real() : (androidx.compose.ui.graphics.Path) path;
    }
}

// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its shrunk name: holds the library's
// PathBuilder; a_2 is its (live) node list, handed to the ImageVector builder. The made-up path.PathCommands and
// paths.PathCommands are its subclasses. The shrinker merged CameraX's Quirks into the same class (another kind): f is
// getAll(quirkClass), the quirks of that type among those it holds (this build loads no device quirks).
package B;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public class p0_2 {
    public final PathBuilder real = new PathBuilder();
    public final List<PathNode> a_2 = real.getNodes();
    private final List<Object> quirks = new java.util.ArrayList<>();

    // The shrunk class is shared; kind 2 is the path builder.
    public p0_2(int kind) {
    }

    // close()
    public void a() {
        real.close();
    }

    // curveTo
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        real.curveTo(x1, y1, x2, y2, x3, y3);
    }

    // curveToRelative
    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    // horizontalLineTo
    public void g(float x) {
        real.horizontalLineTo(x);
    }

    // horizontalLineToRelative
    public void h(float dx) {
        real.horizontalLineToRelative(dx);
    }

    // lineTo
    public void i(float x, float y) {
        real.lineTo(x, y);
    }

    // lineToRelative
    public void j(float dx, float dy) {
        real.lineToRelative(dx, dy);
    }

    // moveTo
    public void k(float x, float y) {
        real.moveTo(x, y);
    }

    // reflectiveCurveTo
    public void l(float x1, float y1, float x2, float y2) {
        real.reflectiveCurveTo(x1, y1, x2, y2);
    }

    // reflectiveCurveToRelative
    public void m(float dx1, float dy1, float dx2, float dy2) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    // verticalLineTo
    public void n(float y) {
        real.verticalLineTo(y);
    }

    // verticalLineToRelative
    public void o(float dy) {
        real.verticalLineToRelative(dy);
    }

    // Quirks.getAll(quirkClass)
    public <T> List<T> f(Class<T> quirkClass) {
        List<T> found = new java.util.ArrayList<>();
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                found.add(quirkClass.cast(quirk));
            }
        }
        return found;
    }
}

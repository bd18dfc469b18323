// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its shrunk name (Compose is not served here): keeps
// each command as SVG path text in a_2 (the node list handed to the ImageVector builder).
package B;

import java.util.ArrayList;
import java.util.List;

public final class p0_2 {
    public final List<String> a_2 = new ArrayList<>();

    // The shrunk class is shared; kind 2 is the path builder.
    public p0_2(int kind) {
    }

    private void add(String command, float... args) {
        StringBuilder sb = new StringBuilder(command);
        for (int i = 0; i < args.length; i++) {
            sb.append(i == 0 ? "" : ",").append(args[i]);
        }
        a_2.add(sb.toString());
    }

    // close()
    public void a() {
        add("Z");
    }

    // curveTo
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("C", x1, y1, x2, y2, x3, y3);
    }

    // curveToRelative
    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    // horizontalLineTo
    public void g(float x) {
        add("H", x);
    }

    // horizontalLineToRelative
    public void h(float dx) {
        add("h", dx);
    }

    // lineTo
    public void i(float x, float y) {
        add("L", x, y);
    }

    // lineToRelative
    public void j(float dx, float dy) {
        add("l", dx, dy);
    }

    // moveTo
    public void k(float x, float y) {
        add("M", x, y);
    }

    // reflectiveCurveTo
    public void l(float x1, float y1, float x2, float y2) {
        add("S", x1, y1, x2, y2);
    }

    // reflectiveCurveToRelative
    public void m(float dx1, float dy1, float dx2, float dy2) {
        add("s", dx1, dy1, dx2, dy2);
    }

    // verticalLineTo
    public void n(float y) {
        add("V", y);
    }

    // verticalLineToRelative
    public void o(float dy) {
        add("v", dy);
    }
}

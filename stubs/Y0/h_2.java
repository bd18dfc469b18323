// Stand-in for the library's Android Path under its shrunk name: the concrete path (see ui.graphics.PathWrapper);
// a is its android.graphics.Path, d is lineTo.
package Y0;

import android.graphics.Path;

public class h_2 extends ui.graphics.PathWrapper {
    public final Path a;

    public h_2() {
        this.a = androidPath;
    }

    public void d(float x, float y) {
        lineTo(x, y);
    }
}

// Stand-in for androidx.compose.ui.graphics.Canvas under a made-up name (see ui.graphics.Canvas): save/restore.
package graphics;

public class Canvas extends ui.graphics.Canvas {
    public Canvas(androidx.compose.ui.graphics.Canvas real) {
        super(real);
    }

    public void save() {
        real.save();
    }

    public void restore() {
        real.restore();
    }
}

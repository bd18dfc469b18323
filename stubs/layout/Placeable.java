// Stand-in for androidx.compose.ui.layout.Placeable under a made-up name: the real placeable (what a placement block
// places) and its measured size.
package layout;

public final class Placeable {
    public final androidx.compose.ui.layout.Placeable real;
    public final int width;
    public final int height;

    public Placeable(androidx.compose.ui.layout.Placeable real) {
        this.real = real;
        this.width = real.getWidth();
        this.height = real.getHeight();
    }
}

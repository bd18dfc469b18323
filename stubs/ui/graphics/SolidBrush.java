// Stand-in for androidx.compose.ui.graphics.SolidColor under a made-up name (see ui.graphics.Brush); color is its
// value. Y0.O_2 is the concrete one.
package ui.graphics;

public class SolidBrush extends Brush {
    public final long color;

    public SolidBrush(long color) {
        super(Y0.Colors.solid(color));
        this.color = color;
    }
}

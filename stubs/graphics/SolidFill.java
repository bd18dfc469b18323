// Stand-in for androidx.compose.ui.graphics.SolidColor under a made-up name (see ui.graphics.SolidBrush).
package graphics;

public class SolidFill extends ui.graphics.SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}

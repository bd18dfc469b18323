// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under a made-up name (see drawscope.CurveHolder):
// rotateAround is rotate(degrees, pivot).
package drawing;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

public class CurveHolder extends drawscope.CurveHolder {
    public CurveHolder(DrawTransform real, Object drawContext) {
        super(real, drawContext);
    }

    public void rotateAround(float degrees, long pivot) {
        a1.Draw.rotate(real, degrees, pivot);
    }
}

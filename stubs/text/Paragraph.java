// Stand-in for androidx.compose.ui.text.Paragraph (its shrunk name is not seen): wraps the real paragraph; paint with
// a brush, and its height. Canvas, brush, shadow and draw style may be real or wrappers F0.d_2.unwrap knows.
package text;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class Paragraph {
    public final androidx.compose.ui.text.Paragraph real;

    public Paragraph(androidx.compose.ui.text.Paragraph real) {
        this.real = real;
    }

    public void paint(Object canvas, Object brush, float alpha, Object shadow, Object decoration, Object drawStyle, int blendMode) {
        x1.TextBridge.paint(real, (Canvas) F0.d_2.unwrap(canvas), (Brush) F0.d_2.unwrap(brush), alpha, (Shadow) F0.d_2.unwrap(shadow),
                style.TextDecoration.real(decoration), (DrawStyle) F0.d_2.unwrap(drawStyle), blendMode);
    }

    public float getHeight() {
        return real.getHeight();
    }
}

// Stand-in for the library's Android Paint (androidx.compose.ui.graphics.AndroidPaint) under a made-up name: sets
// the wrapped android.graphics.Paint as the library's Android Paint does (style 1 is stroke; caps and joins are the
// library's StrokeCap/StrokeJoin ints: 0 butt/miter, 1 round, 2 square/bevel).
package paint;

import android.graphics.Paint;
import android.graphics.Shader;

public class PaintDelegate {
    public final Object paint;

    public PaintDelegate(Paint paint) {
        this.paint = paint;
    }

    private Paint p() {
        return (Paint) paint;
    }

    public void setColorValue(int argb) {
        p().setColor(argb);
    }

    public void setShader(Shader shader) {
        p().setShader(shader);
    }

    public void setStyle(int style) {
        p().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth(float width) {
        p().setStrokeWidth(width);
    }

    public void setStrokeJoin(int join) {
        p().setStrokeJoin(join == 2 ? Paint.Join.BEVEL : join == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public void setStrokeCap(int cap) {
        p().setStrokeCap(cap == 2 ? Paint.Cap.SQUARE : cap == 1 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }
}

/*
 * Applies a draw style to the paint each time the span's text is drawn. The style g_2.b selects
 * filled glyphs. A Stroke switches to outlined glyphs and copies its width, miter, join and cap
 * across, and any other style leaves the paint unchanged.
 */
package app.text.style;

import Y0.o_2;

import a1.DrawStyle;
import a1.Stroke;
import a1.g_2;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import b4.Intrinsics;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public DrawStyleSpan(DrawStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            DrawStyle drawStyle = this.style;
            if (Intrinsics.a(drawStyle, g_2.b)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof Stroke) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((Stroke) this.style).b);
                textPaint.setStrokeMiter(((Stroke) this.style).c);
                int i2 = ((Stroke) this.style).e;
                // The join code e is matched by o_2.r against 0, 1 and 2 to pick MITER, ROUND or
                // BEVEL; any other value falls back to MITER.
                textPaint.setStrokeJoin(o_2.r(i2, 0) ? Paint.Join.MITER : o_2.r(i2, 1) ? Paint.Join.ROUND : o_2.r(i2, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
                int i3 = ((Stroke) this.style).d;
                // The cap code d maps 0, 1 and 2 to BUTT, ROUND and SQUARE in the same way, and
                // defaults to BUTT.
                textPaint.setStrokeCap(o_2.q(i3, 0) ? Paint.Cap.BUTT : o_2.q(i3, 1) ? Paint.Cap.ROUND : o_2.q(i3, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                ((Stroke) this.style).getClass();
                // Any path effect already on the paint is cleared.
                textPaint.setPathEffect(null);
            }
        }
    }
}

/*
 * Static drawing helpers for text that act on a canvas or paint passed in and keep no state beyond
 * one shared false ConstantValue.
 */
package richtext;

import android.text.TextPaint;

import java.util.ArrayList;

import drawing.DrawStyle;

import style.TextDecoration;

import text.Placeholder;
import text.PlatformStyle;
import text.TextBlock;
import text.TextChild;
import text.TextStyle;

import ui.graphics.Brush;
import ui.graphics.Canvas;
import ui.graphics.Shadow;

public abstract class PaintUtils {
    public static final ConstantValue disabledValue = new ConstantValue(false);

    public static final boolean isPlaceholder(TextStyle textStyle) {
        Placeholder placeholder;
        PlatformStyle platformStyle = textStyle.platformStyle;
        if (platformStyle != null && platformStyle.spanStyle != null) {
            placeholder = new Placeholder(0);
        } else {
            placeholder = null;
        }
        // Returns true unless the style has a platform span style and the Placeholder built for it
        // reports kind 1; a null platform style or span style gives true.
        return !(placeholder != null && placeholder.kind == 1);
    }

    public static final void paintChildren(TextBlock textBlock, Canvas canvas, Brush brush, float f, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle, int i) {
        ArrayList arrayList = textBlock.children;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            TextChild textChild = (TextChild) arrayList.get(i2);
            textChild.paragraph.paint(canvas, brush, f, shadow, textDecoration, drawStyle, i);
            // Each paragraph paints at the current origin, then the canvas moves down by its
            // height so the next sits below; nothing here moves the canvas back, so it ends
            // shifted by the total height.
            canvas.translate(0.0f, textChild.paragraph.getHeight());
        }
    }

    public static final void setAlphaClamped(TextPaint textPaint, float f) {
        if (Float.isNaN(f)) {
            return;
        }
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        // NaN leaves the alpha unchanged; otherwise the fraction is clamped to 0..1 and scaled,
        // e.g. 0.5 gives round(127.5) = 128 and 1.7 gives 255.
        textPaint.setAlpha(Math.round(f * 255));
    }
}

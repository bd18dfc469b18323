// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a made-up name: an interface of the concrete
// wrapper a1.e_2 (see there). The statics are decompiled $default draw calls (mask bits: see a1.e_2).
package drawing;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public interface DrawScope {
    float toPx(float dp);

    float toPx(int dp);

    long getSize();

    long size();

    C1.m_2 drawContext();

    void drawPath(ui.graphics.PathWrapper path, long color, float alpha, a1.DrawStyle style, Object colorFilter, int blendMode);

    /** drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode). */
    void drawBrush(ui.graphics.Brush brush, float radius, long center, float alpha, a1.DrawStyle style, Object colorFilter, int blendMode);

    static void drawCircle(Object scope, long color, float radius, long center, Object style, int mask) {
        a1.e_2.circle(scope, color, radius, center, style, mask);
    }

    /** drawLine(color, start, end, strokeWidth, cap) (mask bits: 8 strokeWidth, 16 cap, 32 pathEffect, 64 alpha,
     * 128 colorFilter, 256 blendMode). */
    static void drawLineSegment(Object scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        a1.e_2.X(scope, color, start, end, strokeWidth, cap, mask);
    }
}

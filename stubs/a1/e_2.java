// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its shrunk name: the concrete wrapper around
// the library's DrawScope (whose mangled members Java cannot implement); drawing.DrawScope, drawscope.DrawScope and
// app.draw.DrawScope are its interfaces. Whoever hands a draw block of the code's to the library (Canvas, drawBehind,
// ...) wraps the scope with of(...). Instance members: C toPx(dp), c size, Z center, I drawContext, K drawArc, q0
// drawPath. The statics are the decompiled $default calls, whose mask bits mark the arguments left at the library's
// defaults (bit 0 is the first argument after the scope); blend-mode arguments the shrinker folded away are the
// ones the callers show.
package a1;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

public class e_2 implements drawing.DrawScope, drawscope.DrawScope, app.draw.DrawScope {
    private final DrawScope real;

    public e_2(DrawScope real) {
        this.real = real;
    }

    public static e_2 of(Object scope) {
        return scope == null || scope instanceof e_2 ? (e_2) scope : new e_2((DrawScope) scope);
    }

    /** The library's scope (subclasses bring it up to date first). */
    public DrawScope real() {
        return real;
    }

    public static DrawScope real(Object scope) {
        return scope instanceof e_2 ? ((e_2) scope).real() : (DrawScope) scope;
    }

    public float C(float dp) {
        return Draw.toPx(real(), dp);
    }

    public float C(int dp) {
        return Draw.toPx(real(), dp);
    }

    public long c() {
        return Draw.size(real());
    }

    public long Z() {
        return Draw.center(real());
    }

    public C1.m_2 I() {
        return C1.m_2.of(real().getDrawContext());
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style, colorFilter, blendMode). */
    public void K(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Object style,
            Object colorFilter, int blendMode) {
        Draw.drawArc(real(), color, startAngle, sweepAngle, false, topLeft, size, alpha, DrawStyle.real(style),
                ui.graphics.ColorFilter.real(colorFilter), blendMode);
    }

    /** drawPath(path, color, alpha, style, colorFilter, blendMode). */
    public void q0(Object path, long color, float alpha, Object style, Object colorFilter, int blendMode) {
        Draw.drawPath(real(), ui.graphics.PathWrapper.real(path), color, alpha, DrawStyle.real(style),
                ui.graphics.ColorFilter.real(colorFilter), blendMode);
    }

    @Override
    public float toPx(float dp) {
        return C(dp);
    }

    @Override
    public float toPx(int dp) {
        return C(dp);
    }

    @Override
    public long getSize() {
        return c();
    }

    @Override
    public long size() {
        return c();
    }

    @Override
    public C1.m_2 drawContext() {
        return I();
    }

    @Override
    public C1.m_2 getDrawContext() {
        return I();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return real().getLayoutDirection();
    }

    @Override
    public void drawPath(ui.graphics.PathWrapper path, long color, float alpha, DrawStyle style, Object colorFilter, int blendMode) {
        q0(path, color, alpha, style, colorFilter, blendMode);
    }

    @Override
    public void drawBrush(ui.graphics.Brush brush, float radius, long center, float alpha, DrawStyle style, Object colorFilter, int blendMode) {
        Draw.drawCircleBrush(real(), brush.real, radius, center, alpha, DrawStyle.real(style),
                ui.graphics.ColorFilter.real(colorFilter), blendMode);
    }

    /** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode): the shared body of the $default calls. */
    public static void rect(Object scope, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        DrawScope s = real(scope);
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        Draw.drawRect(s, color, tl, (mask & 4) != 0 ? Draw.sizeFrom(s, tl) : size, (mask & 8) != 0 ? 1.0F : alpha,
                Draw.fill(), null, (mask & 64) != 0 ? Draw.defaultBlendMode() : blendMode);
    }

    /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode). */
    public static void circle(Object scope, long color, float radius, long center, Object style, int mask) {
        DrawScope s = real(scope);
        Draw.drawCircle(s, color, (mask & 2) != 0 ? X0.Geometry.sizeMinDimension(Draw.size(s)) / 2.0F : radius,
                (mask & 4) != 0 ? Draw.center(s) : center, 1.0F, (mask & 16) != 0 ? Draw.fill() : DrawStyle.real(style),
                null, Draw.defaultBlendMode());
    }

    /** drawRect$default: color, topLeft and the blend mode (mask 64 set: the default). */
    public static void j(Object scope, long color, long topLeft, int blendMode, int mask) {
        rect(scope, color, topLeft, 0L, 1.0F, blendMode, mask);
    }

    /** drawCircle$default. */
    public static void q(Object scope, long color, float radius, long center, Object style, int mask) {
        circle(scope, color, radius, center, style, mask);
    }

    /** drawRoundRect$default(color, topLeft, size, cornerRadius, style, ...); with mask bit 128 clear the blend mode
     * is Clear (the one call that keeps it cuts a window out of a dimmed canvas). */
    public static void N(Object scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        DrawScope s = real(scope);
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        Draw.drawRoundRect(s, color, tl, (mask & 4) != 0 ? Draw.sizeFrom(s, tl) : size, (mask & 8) != 0 ? 0L : cornerRadius,
                (mask & 16) != 0 ? Draw.fill() : DrawStyle.real(style), 1.0F, null,
                (mask & 128) != 0 ? Draw.defaultBlendMode() : Draw.clearBlendMode());
    }

    /** drawLine$default(color, start, end, strokeWidth, cap, ...). */
    public static void X(Object scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Draw.drawLine(real(scope), color, start, end, (mask & 8) != 0 ? Draw.hairlineWidth() : strokeWidth,
                (mask & 16) != 0 ? Draw.defaultCap() : cap, 1.0F, null, Draw.defaultBlendMode());
    }
}

/*
 * Draws a rounded square outline centred in the canvas's smallest side. When allowed, it then
 * draws a thicker segment tracing part of that outline clockwise from the top middle, ending in a
 * dot. The outline path is built by hand from four straight edges and four quarter arcs. The same
 * Path is then measured to cut the segment and to place the dot, so all three drawings share one
 * geometry. fraction sets how far around the outline the segment reaches.
 */
package app.chat.ui2;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import app.functional.Transform;
import ui.graphics.Brush;
import ui.graphics.Color;
import ui.graphics.PathWrapper;
import base.Unit;
import checks.Intrinsics;
import drawing.DrawScope;
import drawing.Stroke;
import geometry.RadiusHelper;
import geometry.RoundedRect;
import geometry.SizeHelper;
import offsets.FlowUtils;
import app.chat.ui.UiHelpersKt;
import app.chat.media.AppHelpers;

/**
 * Draws a rounded square outline on a canvas, then a progress segment along that outline
 * and a dot at the segment's end.
 */
public final class RoundedCheckPainter implements Transform {

    /**
     * The sizes are converted to pixels with toPx inside apply. color paints the outline, and
     * pathColor paints the segment and the dot.
     */
    public final float strokeWidth;
    public final float tailOffset;
    public final float cornerRadius;
    public final long color;
    public final float fraction;
    public final long pathColor;

    public RoundedCheckPainter(float strokeWidth, float tailOffset, float cornerRadius, long color, float fraction, long pathColor) {
        this.strokeWidth = strokeWidth;
        this.tailOffset = tailOffset;
        this.cornerRadius = cornerRadius;
        this.color = color;
        this.fraction = fraction;
        this.pathColor = pathColor;
    }

    @Override
    public final Object apply(Object receiver) {
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        
        // Smallest side of the canvas
        float minSide = SizeHelper.minSide(drawScope.getSize());
        
        // The outline width is strokeWidth plus 2 before conversion; for example, strokeWidth 1
        // gives toPx(3).
        float strokePixels = drawScope.toPx((1 * strokeWidth) + 2);
        
        // The progress stroke width
        float tailWidthStroke = drawScope.toPx((tailOffset * 2) + ((strokeWidth * 2) + 3));
        
        // Half of the converted cornerRadius is left on each side, so padding + size + padding
        // equals minSide. Example: minSide 100 px and a cornerRadius of 20 px give padding 10, and
        // the square runs from 10 to 90.
        float padding = drawScope.toPx(cornerRadius) / 2;
        float size = minSide - drawScope.toPx(cornerRadius);
        
        // Corners are rounded by 32% of the square's side; for size 80 that is 25.6 px on both
        // axes.
        RoundedRect roundRect = UiHelpersKt.uniformRoundRect(padding, padding, padding + size, padding + size, AppHelpers.packFloats(size * 0.32F, size * 0.32F));
        PathWrapper wrapper = Brush.createPath();
        
        // Rounded Corner Path builder logic
        float rad = RadiusHelper.value(roundRect.cornerRadius);
        float left = roundRect.left;
        float top = roundRect.top;
        float right = roundRect.right;
        float bottom = roundRect.bottom;

        Path path = wrapper.androidPath;
        // The path starts at the middle of the top edge and runs clockwise, so the segment
        // measured later starts here and grows clockwise.
        path.moveTo((left + right) / 2, top);
        wrapper.lineTo(right - rad, top);
        
        // The wrapper's bounds RectF is created once if absent and reused as the oval for every
        // arc. Each arc sweeps 90 degrees from its corner's start angle: -90 top-right, 0
        // bottom-right, 90 bottom-left, 180 top-left.
        if (wrapper.bounds == null) wrapper.bounds = new RectF();
        RectF oval1 = wrapper.bounds;
        Intrinsics.checkNotNull(oval1);
        // The oval has side 2·rad and sits in the top-right corner. With rad 25.6, right 90 and
        // top 10, it spans x 38.8..90 and y 10..61.2.
        oval1.set(right - (rad * 2), top, right, top + (rad * 2));
        oval1 = wrapper.bounds;
        Intrinsics.checkNotNull(oval1);
        path.arcTo(oval1, -90.0F, 90.0F, false);
        
        wrapper.lineTo(right, bottom - rad);
        
        if (wrapper.bounds == null) wrapper.bounds = new RectF();
        oval1 = wrapper.bounds;
        Intrinsics.checkNotNull(oval1);
        oval1.set(right - (rad * 2), bottom - (rad * 2), right, bottom);
        oval1 = wrapper.bounds;
        Intrinsics.checkNotNull(oval1);
        path.arcTo(oval1, 0.0F, 90.0F, false);
        
        wrapper.lineTo(left + rad, bottom);
        
        if (wrapper.bounds == null) wrapper.bounds = new RectF();
        oval1 = wrapper.bounds;
        Intrinsics.checkNotNull(oval1);
        oval1.set(left, bottom - (rad * 2), (rad * 2) + left, bottom);
        oval1 = wrapper.bounds;
        Intrinsics.checkNotNull(oval1);
        path.arcTo(oval1, 90.0F, 90.0F, false);
        
        wrapper.lineTo(left, rad + top);
        
        if (wrapper.bounds == null) wrapper.bounds = new RectF();
        oval1 = wrapper.bounds;
        Intrinsics.checkNotNull(oval1);
        oval1.set(left, top, (rad * 2) + left, top + (rad * 2));
        oval1 = wrapper.bounds;
        Intrinsics.checkNotNull(oval1);
        path.arcTo(oval1, 180.0F, 90.0F, false);
        
        // Closing joins the end of the top-left arc back to the starting midpoint, which completes
        // the top edge.
        path.close();

        Stroke stroke = new Stroke(strokePixels, 0.0F, 0, 0, 30);

        // Draw the generated Path
        drawScope.drawPath(wrapper, color, 1.0F, stroke, null, 3);

        // Progress segment along the outline and a dot at its end
        if (strokeWidth > 0.0F && fraction > 0.0F) {
            // The path was closed, so the measured length is the full perimeter even with
            // forceClosed false. The segment covers the first length × fraction of it; for
            // example, fraction 0.5 covers half the perimeter.
            PathMeasure measure = new PathMeasure();
            measure.setPath(path, false);
            PathWrapper segmentWrapper = Brush.createPath();
            measure.getSegment(0.0F, measure.getLength() * fraction, segmentWrapper.androidPath, true);
            
            drawScope.drawPath(segmentWrapper, Color.withAlpha(strokeWidth, pathColor), 1.0F, new Stroke(tailWidthStroke, 0.0F, 1, 0, 26), null, 3);
            
            float[] position = new float[2];
            // Packed NaN pair when no position is found
            long hPoint = measure.getPosTan(measure.getLength() * fraction, position, new float[2]) ? FlowUtils.toOffset(position[0], position[1]) : 9205357640488583168L;
            // The dot's radius scales with the segment stroke; with tailOffset 0 it is 1.1 ×
            // tailWidthStroke.
            DrawScope.drawCircle(drawScope, Color.withAlpha(strokeWidth, pathColor), (tailOffset * 0.5F + 1.1F) * tailWidthStroke, hPoint, null, 120);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draw lambda with three uses chosen by kind, all driven by the float in owner, which is fixed for
 * each instance. Kind 0 draws a rounded-rectangle outline on a Canvas as a faint track, with a
 * solid segment whose length follows the value. Kind 1 slides a graphics layer up as the value
 * rises. Other kinds fade and scale a layer in. Each call of g reads the current size or density
 * from its scope, so the same instance adapts to resizing.
 */
package app.call;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import app.draw.DrawScope;
import app.draw.Stroke;
import app.functional.Transform;
import app.geometry.SizeHelper;
import ui.graphics.Brush;
import ui.graphics.Color;
import ui.graphics.GraphicsLayerScope;
import ui.graphics.PathWrapper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeDrawer implements a4.c_2 {
    public final int kind;

    public final float owner;

    public ShapeDrawer(float f, int i) {
        this.kind = i;
        this.owner = f;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The stroke of 4 and the corner radius of 48 go through toPx, and the path is
                // inset by half the stroke so the whole stroke stays inside the canvas. For
                // example, at 200 by 100 px and density 1 this gives stroke 4, inset 2, right 198,
                // bottom 98 and radius 48.
                float strokeWidth = drawScope.toPx(4);
                float radius = drawScope.toPx(48);
                float two = 2;
                float inset = strokeWidth / two;
                float right = SizeHelper.width(drawScope.getSize()) - inset;
                float bottom = SizeHelper.height(drawScope.getSize()) - inset;
                PathWrapper outline = Brush.createPath();
                float centerX = SizeHelper.width(drawScope.getSize()) / two;
                Path path = outline.path;
                // The outline starts at top centre and runs clockwise: top edge, top-right arc
                // from -90°, right edge, bottom-right arc, bottom edge, bottom-left arc, left
                // edge, top-left arc, then it closes back to the start.
                path.moveTo(centerX, inset);
                outline.lineTo(right - radius, inset);
                float diameter = two * radius;
                float rightArcX = right - diameter;
                float nearArcEdge = inset + diameter;
                // The wrapper keeps one RectF that is reused for every corner arc
                if (outline.rect == null) {
                    outline.rect = new RectF();
                }
                outline.rect.set(rightArcX, inset, right, nearArcEdge);
                path.arcTo(outline.rect, -90.0f, 90.0f, false);
                outline.lineTo(right, bottom - radius);
                float bottomArcY = bottom - diameter;
                if (outline.rect == null) {
                    outline.rect = new RectF();
                }
                outline.rect.set(rightArcX, bottomArcY, right, bottom);
                path.arcTo(outline.rect, 0.0f, 90.0f, false);
                float straightStart = radius + inset;
                outline.lineTo(straightStart, bottom);
                if (outline.rect == null) {
                    outline.rect = new RectF();
                }
                outline.rect.set(inset, bottomArcY, nearArcEdge, bottom);
                path.arcTo(outline.rect, 90.0f, 90.0f, false);
                outline.lineTo(inset, straightStart);
                if (outline.rect == null) {
                    outline.rect = new RectF();
                }
                outline.rect.set(inset, inset, nearArcEdge, nearArcEdge);
                path.arcTo(outline.rect, 180.0f, 90.0f, false);
                path.close();
                long color = Color.DEFAULT;
                // The full outline is drawn first as a faint track at 0.18 alpha of the same
                // colour that the progress segment uses.
                drawScope.drawPath(outline, Color.withAlpha(0.18f, color), 1.0f, new Stroke(strokeWidth, 0.0f, 0, 0, 30), null, 3);
                float progress = this.owner;
                // A value of 0 or below draws only the track. Above 0, the segment runs from the
                // start for length × progress. The outline is symmetric about its vertical axis,
                // so 0.5 ends at bottom centre and 1 closes the loop.
                if (progress > 0.0f) {
                    PathMeasure pathMeasure = new PathMeasure();
                    pathMeasure.setPath(path, false);
                    PathWrapper segment = Brush.createPath();
                    pathMeasure.getSegment(0.0f, pathMeasure.getLength() * progress, segment.path, true);
                    drawScope.drawPath(segment, color, 1.0f, new Stroke(strokeWidth, 0.0f, 1, 0, 26), null, 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Owner 1 gives no offset, and owner 0 moves the layer down by 24 × density px.
                // For example, 0.5 moves it 12 × density px.
                float hidden = 1.0f - this.owner;
                graphicsLayerScope.setTranslationY(graphicsLayerScope.getDensity() * 24 * hidden);
                return Unit.INSTANCE;
            }
            default: {
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                float visible = this.owner;
                graphicsLayerScope2.setAlpha(visible);
                // Scale runs from 0.6 at owner 0 to 1.0 at owner 1, for example 0.8 at 0.5, while
                // alpha equals owner.
                float scale = (visible * 0.4f) + 0.6f;
                graphicsLayerScope2.setScaleX(scale);
                graphicsLayerScope2.setScaleY(scale);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Base class for drawable content. Its entry point, draw, forwards alpha and color filter to the
 * subclass only when they change. It then limits drawing to the requested size at the top left of
 * the draw area and calls the drawContent that subclasses implement.
 */
package app.painting;

import paint.PaintDelegate;

import unit.LayoutDirection;

import sizes.SizeHelper;

import drawscope.DrawScope;

import lang.Intrinsics;

import ui.graphics.ColorFilter;

public abstract class Painter {
    public float alpha = 1.0f;
    public ColorFilter colorFilter;
    public PaintDelegate drawScope;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract void drawContent(DrawScope drawScope);

    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(ColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public final void draw(DrawScope drawScope, long size, float alpha, ColorFilter colorFilter) {
        // alpha starts at 1 and colorFilter at null, so a first draw with those values makes no
        // setter call.
        if (this.alpha != alpha) {
            setAlpha(alpha);
            this.alpha = alpha;
        }
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            setColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        LayoutDirection direction = LayoutDirection.of(drawScope.getLayoutDirection());
        if (this.layoutDirection != direction) {
            this.layoutDirection = direction;
        }
        // Insetting the right and bottom by the size difference shrinks the area: for a 100 by 80
        // scope and a size of 60 by 50, the insets are 40 and 30.
        float width = SizeHelper.width(drawScope.getSize()) - SizeHelper.width(size);
        float height = SizeHelper.height(drawScope.getSize()) - SizeHelper.height(size);
        drawScope.getDrawContext().getTransform().inset(0.0f, 0.0f, width, height);
        // Nothing is drawn when alpha is 0 or below, or when either side of size is 0 or less.
        if (alpha > 0.0f) {
            try {
                if (SizeHelper.width(size) > 0.0f && SizeHelper.height(size) > 0.0f) {
                    drawContent(drawScope);
                }
            } catch (Throwable th) {
                // The inset is undone before the rethrow, so the transform is restored even on
                // failure.
                drawScope.getDrawContext().getTransform().inset(-0.0f, -0.0f, -width, -height);
                throw th;
            }
        }
        drawScope.getDrawContext().getTransform().inset(-0.0f, -0.0f, -width, -height);
    }
}

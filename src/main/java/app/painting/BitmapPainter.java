/*
 * Painter that draws a whole bitmap-backed image. The constructor packs the bitmap's width and
 * height into srcSize and intrinsicSize, with offset 0 and filter quality 1. Painter.draw hands
 * alpha and color-filter changes to the setters, which cache them. drawContent passes the cached
 * values to DrawScope.drawImage, mapping the full source onto the current draw size.
 */
package app.painting;

import geometry.DialogDefaultsKt;

import unit.IntOffset;
import unit.IntSize;

import ui.graphics.Brush;
import ui.graphics.ColorFilter;
import ui.graphics.ColorScheme;

import drawscope.DrawScope;

import animation.ComposeLayoutHelper;

import sizes.SizeHelper;

import android.graphics.Bitmap;

import lang.Intrinsics;

public final class BitmapPainter extends Painter {
    public float currentAlpha;
    public ColorFilter currentColorFilter;
    public final ColorScheme image;
    public final long srcOffset;
    public final long srcSize;
    public final int filterQuality;
    public final long intrinsicSize;
    /** The real painter of the image, which the paint modifier's stand-in draws with (F0.d_2.unwrap). */
    public final c1.a real;

    public BitmapPainter(ColorScheme image) {
        Bitmap bitmap = image.bitmap;
        long size = DialogDefaultsKt.packSize(bitmap.getWidth(), bitmap.getHeight());
        this.image = image;
        this.real = new c1.a(image);
        this.srcOffset = 0L;
        this.srcSize = size;
        this.filterQuality = 1;
        // Requires a non-negative offset and a size that is non-negative and fits within the
        // bitmap. Width sits in the high 32 bits and height in the low 32; since the size is the
        // bitmap's own, for a 200 by 100 bitmap every check passes. A failure throws
        // IllegalArgumentException.
        if (!((((int) 0L) >= 0 && ((int) 0L) >= 0) && ((int) (size >> 32)) >= 0 && ((int) (4294967295L & size)) >= 0 && ((int) (size >> 32)) <= bitmap.getWidth() && ((int) (size & 4294967295L)) <= bitmap.getHeight())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.intrinsicSize = size;
        this.currentAlpha = 1.0f;
    }

    @Override // app.painting.Painter
    public final void setAlpha(float alpha) {
        this.currentAlpha = alpha;
    }

    @Override // app.painting.Painter
    public final void setColorFilter(ColorFilter colorFilter) {
        this.currentColorFilter = colorFilter;
    }

    @Override // app.painting.Painter
    public final long getIntrinsicSize() {
        // intrinsicSize holds the packed integer width and height, and unpackSize converts it to
        // the long value that callers of getIntrinsicSize read.
        return DialogDefaultsKt.unpackSize(this.intrinsicSize);
    }

    @Override // app.painting.Painter
    public final void drawContent(DrawScope drawScope) {
        // The destination size is the draw area rounded to whole pixels, so 99.6 by 50.4 becomes
        // 100 by 50.
        long dstSize = DialogDefaultsKt.packSize(Math.round(SizeHelper.width(drawScope.getSize())), Math.round(SizeHelper.height(drawScope.getSize())));
        DrawScope.drawImage$default(drawScope, this.image, this.srcOffset, this.srcSize, dstSize, this.currentAlpha, this.currentColorFilter, this.filterQuality, 328);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        if (!Intrinsics.areEqual(this.image, bitmapPainter.image)) {
            return false;
        }
        // Equality covers image, offset, source size and filter quality, but not the cached alpha
        // or color filter; hashCode uses the same four.
        return IntOffset.same(this.srcOffset, bitmapPainter.srcOffset) && IntSize.same(this.srcSize, bitmapPainter.srcSize) && Brush.sameFilter(this.filterQuality, bitmapPainter.filterQuality);
    }

    public final int hashCode() {
        return Integer.hashCode(this.filterQuality) + ComposeLayoutHelper.combineLong(ComposeLayoutHelper.combineLong(this.image.hashCode() * 31, 31, this.srcOffset), 31, this.srcSize);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) IntOffset.text(this.srcOffset));
        sb.append(", srcSize=");
        sb.append((Object) IntSize.text(this.srcSize));
        sb.append(", filterQuality=");
        int quality = this.filterQuality;
        // Filter quality values 0 to 3 print as None, Low, Medium and High, and anything else
        // prints as Unknown.
        sb.append((Object) (Brush.sameFilter(quality, 0) ? "None" : Brush.sameFilter(quality, 1) ? "Low" : Brush.sameFilter(quality, 2) ? "Medium" : Brush.sameFilter(quality, 3) ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}

// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a made-up name: an interface of the concrete
// wrapper a1.e_2 (see there). The statics are the decompiled $default draw calls (mask bits mark the arguments left
// at the library's defaults).
package drawscope;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScope {
    C1.m_2 getDrawContext();

    long getSize();

    LayoutDirection getLayoutDirection();

    /** drawRect(color, size = size, blendMode) (mask bits: 2 topLeft, 4 size, 8 alpha, 16 style, 32 colorFilter,
     * 64 blendMode). */
    static void drawRect(Object scope, long color, long size, int blendMode, int mask) {
        a1.e_2.rect(scope, color, 0L, size, 0, blendMode, mask | 2);
    }

    /** drawCircle(color, radius, center, style) (mask bits: 2 radius, 4 center, 8 alpha, 16 style, 32 colorFilter,
     * 64 blendMode). */
    static void drawCircle(Object scope, long color, float radius, long center, Object style, int mask) {
        a1.e_2.circle(scope, color, radius, center, style, mask);
    }

    /** drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality)
     * with mask bits 2 srcOffset, 4 srcSize, 8 dstOffset, 16 dstSize, 32 alpha, 64 style, 128 colorFilter, 256
     * blendMode, 512 filterQuality. */
    static void drawImage$default(Object scope, Object image, long srcOffset, long srcSize, long dstSize, float alpha,
            Object colorFilter, int filterQuality, int mask) {
        androidx.compose.ui.graphics.ImageBitmap img = ui.graphics.ColorScheme.real(image);
        long src = (mask & 4) != 0 ? a1.Draw.imageSize(img) : srcSize;
        a1.Draw.drawImage(a1.e_2.real(scope), img, (mask & 2) != 0 ? 0L : srcOffset, src, 0L,
                (mask & 16) != 0 ? src : dstSize, (mask & 32) != 0 ? 1.0F : alpha, a1.Draw.fill(),
                (mask & 128) != 0 ? null : ui.graphics.ColorFilter.real(colorFilter), a1.Draw.defaultBlendMode(),
                (mask & 512) != 0 ? a1.Draw.defaultFilterQuality() : filterQuality);
    }
}

// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under a made-up name: every DrawStyle name
// (drawing.DrawStyle, drawscope.DrawStyle) extends this; real() is the library's style. of(...) gives the stand-in
// for a style the library hands over (Fill or a Stroke).
package a1;

import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

public interface DrawStyle {
    androidx.compose.ui.graphics.drawscope.DrawStyle real();

    static DrawStyle of(Object style) {
        if (style == null || style instanceof DrawStyle) {
            return (DrawStyle) style;
        }
        if (style == Fill.INSTANCE) {
            return drawing.Fill.Default;
        }
        Stroke s = (Stroke) style;
        return new h_2(s.getWidth(), s.getMiter(), Draw.strokeCap(s), Draw.strokeJoin(s), 0);
    }

    /** The library's style for one the code holds (null: Fill). */
    static androidx.compose.ui.graphics.drawscope.DrawStyle real(Object style) {
        if (style == null) {
            return Fill.INSTANCE;
        }
        return style instanceof DrawStyle ? ((DrawStyle) style).real() : (androidx.compose.ui.graphics.drawscope.DrawStyle) style;
    }
}

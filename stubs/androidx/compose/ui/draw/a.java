// Stand-in for androidx.compose.ui.draw.PainterModifierKt under its shrunk name: Modifier.paint$default (d), whose
// sizeToIntrinsics the call sites always leave at its default (true, mask bit 2); the other masked bits take the
// real defaults too (Center, Inside, 1f, no filter).
package androidx.compose.ui.draw;

import R0.q_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class a {
    public static q_2 d(Object modifier, Object painter, Object alignment, Object contentScale, float alpha, Object colorFilter, int mask) {
        Alignment align = (mask & 4) != 0 ? Alignment.Companion.getCenter() : (Alignment) R0.i_2.real(alignment);
        ContentScale scale = (mask & 8) != 0 ? ContentScale.Companion.getInside() : (ContentScale) F0.d_2.unwrap(contentScale);
        return q_2.of(PainterModifierKt.paint(q_2.real(modifier), (Painter) F0.d_2.unwrap(painter), true, align, scale,
                (mask & 16) != 0 ? 1f : alpha, (mask & 32) != 0 ? null : (ColorFilter) F0.d_2.unwrap(colorFilter)));
    }
}

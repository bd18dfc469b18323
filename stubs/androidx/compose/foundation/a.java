// Stand-in for androidx.compose.foundation.BackgroundKt under its shrunk name (the shrinker merged ClickableKt and
// its combined form into it): background with a brush (a), a color and shape (b) or a color alone (c, the modifier
// moved last), clickable with an interaction
// source (e) or without (f), combinedClickable (h). Masked bits take the real defaults (enabled = true).
package androidx.compose.foundation;

import R0.q_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import l0.LayoutBridge;

public final class a {
    public static q_2 a(Object modifier, Object brush) {
        return q_2.of(BackgroundKt.background(q_2.real(modifier), ui.graphics.Brush.real(brush), RectangleShapeKt.getRectangleShape(), 1f));
    }

    public static q_2 b(Object modifier, long color, Object shape) {
        return q_2.of(LayoutBridge.background(q_2.real(modifier), color, (Shape) shape));
    }

    public static q_2 c(long color, Object modifier) {
        return q_2.of(LayoutBridge.background(q_2.real(modifier), color, RectangleShapeKt.getRectangleShape()));
    }

    /** clickable(interactionSource, indication, enabled, onClick); onClickLabel and role keep their defaults. */
    public static q_2 e(Object modifier, Object interactionSource, Object indication, boolean enabled, Object onClick, int mask) {
        return q_2.of(LayoutBridge.clickable(q_2.real(modifier), (MutableInteractionSource) interactionSource,
                (Indication) F0.d_2.unwrap(indication), (mask & 4) != 0 || enabled, (Function0<Unit>) onClick));
    }

    /** clickable(enabled, onClick); onClickLabel and role keep their defaults. */
    public static q_2 f(Object modifier, boolean enabled, Object onClickLabel, Object onClick, int mask) {
        return q_2.of(LayoutBridge.clickable(q_2.real(modifier), (mask & 1) != 0 || enabled, (Function0<Unit>) onClick));
    }

    public static q_2 h(Object modifier, Object onLongClick, Object onClick) {
        return q_2.of(LayoutBridge.combinedClickable(q_2.real(modifier), (Function0<Unit>) onLongClick, (Function0<Unit>) onClick));
    }
}

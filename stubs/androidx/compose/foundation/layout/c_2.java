// Stand-in for androidx.compose.foundation.layout.SizeKt under its shrunk name: FillWholeMaxSize (c), fillMaxHeight
// (c), fillMaxWidth (f, g), height (h), heightIn$default (j), size (n, o), sizeIn$default (q), width (r), widthIn (s)
// and widthIn$default (t). Each masked bit takes the real default (Dp.Unspecified, NaN here). Floats are dp.
package androidx.compose.foundation.layout;

import R0.q_2;
import androidx.compose.ui.Modifier;
import l0.LayoutBridge;

public final class c_2 {
    public static final q_2 c = q_2.of(SizeKt.fillMaxSize(Modifier.Companion, 1f));

    private static float or(int mask, int bit, float value) {
        return (mask & bit) != 0 ? Float.NaN : value;
    }

    public static q_2 c(Object modifier, float fraction) {
        return q_2.of(SizeKt.fillMaxHeight(q_2.real(modifier), fraction));
    }

    public static q_2 f(Object modifier, float fraction) {
        return q_2.of(SizeKt.fillMaxWidth(q_2.real(modifier), fraction));
    }

    public static q_2 g(Object modifier) {
        return f(modifier, 1f);
    }

    public static q_2 h(Object modifier, float height) {
        return q_2.of(LayoutBridge.height(q_2.real(modifier), height));
    }

    public static q_2 j(Object modifier, float min, float max, int mask) {
        return q_2.of(LayoutBridge.heightIn(q_2.real(modifier), or(mask, 1, min), or(mask, 2, max)));
    }

    public static q_2 n(Object modifier, float size) {
        return q_2.of(LayoutBridge.size(q_2.real(modifier), size));
    }

    public static q_2 o(Object modifier, float width, float height) {
        return q_2.of(LayoutBridge.size(q_2.real(modifier), width, height));
    }

    /** sizeIn$default: the call site always leaves maxHeight (the dropped argument) at its default. */
    public static q_2 q(Object modifier, float minWidth, float minHeight, float maxWidth, int mask) {
        return q_2.of(LayoutBridge.sizeIn(q_2.real(modifier), or(mask, 1, minWidth), or(mask, 2, minHeight),
                or(mask, 4, maxWidth), Float.NaN));
    }

    public static q_2 r(Object modifier, float width) {
        return q_2.of(LayoutBridge.width(q_2.real(modifier), width));
    }

    public static q_2 s(Object modifier, float min, float max) {
        return q_2.of(LayoutBridge.widthIn(q_2.real(modifier), min, max));
    }

    public static q_2 t(Object modifier, float min, float max, int mask) {
        return q_2.of(LayoutBridge.widthIn(q_2.real(modifier), or(mask, 1, min), or(mask, 2, max)));
    }
}

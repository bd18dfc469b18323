// Stand-in for androidx.compose.foundation.layout.PaddingKt under its shrunk name (the shrinker merged OffsetKt,
// AspectRatioKt and IntrinsicKt into it): padding and its $default forms (each masked bit takes the real default,
// 0.dp), PaddingValues (a), aspectRatio (b), height(IntrinsicSize.Min) (e), offset (f). Floats are dp.
package androidx.compose.foundation.layout;

import R0.q_2;
import l0.LayoutBridge;

public final class a {
    /** PaddingValues(horizontal) (vertical is always its default, 0.dp). */
    public static l0.Z_2 a(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        return new l0.Z_2(h, 0f, h, 0f);
    }

    public static q_2 b(Object modifier, float ratio) {
        return q_2.of(AspectRatioKt.aspectRatio(q_2.real(modifier), ratio, false));
    }

    public static q_2 e(Object modifier) {
        return q_2.of(IntrinsicKt.height(q_2.real(modifier), IntrinsicSize.Min));
    }

    public static q_2 f(Object modifier, float x, float y) {
        return q_2.of(LayoutBridge.offset(q_2.real(modifier), x, y));
    }

    public static q_2 h(Object modifier, float all) {
        return q_2.of(LayoutBridge.padding(q_2.real(modifier), all));
    }

    public static q_2 i(Object modifier, float horizontal, float vertical) {
        return q_2.of(LayoutBridge.padding(q_2.real(modifier), horizontal, vertical));
    }

    public static q_2 j(Object modifier, float horizontal, float vertical, int mask) {
        return i(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static q_2 k(Object modifier, float start, float top, float end, float bottom) {
        return q_2.of(LayoutBridge.padding(q_2.real(modifier), start, top, end, bottom));
    }

    public static q_2 l(Object modifier, float start, float top, float end, float bottom, int mask) {
        return k(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }
}

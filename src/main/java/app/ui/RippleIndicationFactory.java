/*
 * Creates a new RippleNode for every interaction source passed to a, each carrying this factory's
 * rippleColor. Two factories are equal when Y0.s_2.c accepts their colors, and hashCode uses
 * Long.hashCode of the same color.
 */
package app.ui;

import b4.Intrinsics;

public final class RippleIndicationFactory implements g0.e0_2 {
    public final long rippleColor;

    public RippleIndicationFactory(long rippleColor) {
        this.rippleColor = rippleColor;
    }

    @Override
    public final o1.m_2 a(k0.i_2 interactionSource) {
        Intrinsics.e(interactionSource, "interactionSource");
        return new RippleNode(interactionSource, this.rippleColor);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof RippleIndicationFactory) && Y0.s_2.c(((RippleIndicationFactory) other).rippleColor, this.rippleColor);
    }

    @Override
    public final int hashCode() {
        int ignored = Y0.s_2.h;
        return Long.hashCode(this.rippleColor);
    }
}

/*
 * Drawing node whose strength follows alpha, an f0.d_2 that starts at 0.0f. C0 starts a
 * ContactStateUpdater for this node through m4.C_2.u on y0(), and g reads alpha on every draw.
 */
package app.ui;

import b4.Intrinsics;

public final class RippleNode extends R0.p_2 implements o1.o_2 {
    public final k0.i_2 interactionSource;
    public final long rippleColor;
    public final f0.d_2 alpha;

    public RippleNode(k0.i_2 interactionSource, long rippleColor) {
        Intrinsics.e(interactionSource, "source");
        this.interactionSource = interactionSource;
        this.rippleColor = rippleColor;
        this.alpha = f0.e_2.a(0.0f);
    }

    @Override
    public final void C0() {
        m4.C_2.u(y0(), null, null, new ContactStateUpdater(this, null), 3);
    }

    @Override
    public final void g(o1.F_2 scope) {
        Intrinsics.e(scope, "<this>");
        scope.a();
        float alphaVal = ((Number) this.alpha.d()).floatValue();
        // Nothing past scope.a() runs while alpha is 0 or below, which holds from construction
        // until alpha changes.
        if (alphaVal <= 0.0f) {
            return;
        }
        // radius is the smaller of scope.C(14) and half of X0.f_2.c of the size. The color factor
        // is alpha times 0.09, so an alpha of 1.0 gives 0.09.
        float radius = Math.min(scope.C(14), X0.f_2.c(scope.a.c()) / 2);
        a1.e_2.N(scope, Y0.s_2.b(alphaVal * 0.09f, this.rippleColor), 0L, 0L, U0.e_2.s(radius, radius), null, 246);
    }
}

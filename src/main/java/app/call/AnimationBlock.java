/*
 * Runs one per-frame callback, chosen by kind. Kind 0 draws a scan frame on an a1.e_2: a shaded
 * backdrop, a rounded square window, four corner brackets and a horizontal line. Every other kind
 * writes the shared progress value into a Y0.J_2 layer. Each call reads progress.getValue() again,
 * so the output tracks whatever progress holds at that moment; g is the single entry point and
 * casts its argument to the type the kind expects.
 */
package app.call;

import android.graphics.Path;

import app.chat.ChatUi;
import app.chat.media.AppHelpers;

import java.util.List;

import util.FlowUtils;

public final class AnimationBlock implements a4.c_2 {
    public final int kind;

    /**
     * Read as a Number on every call; for progress from 0 to 1 the scan line moves from 10% to 90%
     * down the window.
     */
    public final F0.b1_2 progress;
    public AnimationBlock(F0.b1_2 p, int kind) {
        this.kind = kind; this.progress = p;
    }
    @Override
    public final Object g(Object arg) {
        // Kind 0 needs an a1.e_2 argument and every other kind a Y0.J_2, or the cast throws; kinds
        // below 0 or above 5 fall through to animateLayer, and kinds 3 and 5 run the same steps.
        switch (kind) {
            case 0: return drawScanFrame(((a1.e_2)arg));
            case 1: return pulseLayer(((Y0.J_2)arg));
            case 2: return scaleLayer(((Y0.J_2)arg));
            case 3: return alphaLayer(((Y0.J_2)arg));
            case 4: return fadeAndScaleLayer(((Y0.J_2)arg));
            case 5: return fadeLayer(((Y0.J_2)arg));
            default: return animateLayer(((Y0.J_2)arg));
        }
    }
    private N3.A_2 animateLayer(Y0.J_2 graphicsLayer) {
        graphicsLayer.h(((Number) this.progress.getValue()).floatValue());
        return N3.A_2.a;
    }
    private N3.A_2 fadeLayer(Y0.J_2 graphicsLayer) {
        graphicsLayer.a(((Number) this.progress.getValue()).floatValue());
        return N3.A_2.a;
    }

    private N3.A_2 scaleLayer(Y0.J_2 graphicsLayer) {
        graphicsLayer.i(((Number) this.progress.getValue()).floatValue());
        graphicsLayer.l(((Number) this.progress.getValue()).floatValue());
        return N3.A_2.a;
    }
    private N3.A_2 fadeAndScaleLayer(Y0.J_2 graphicsLayer) {
        graphicsLayer.a(((Number) this.progress.getValue()).floatValue());
        float f = ((Number) this.progress.getValue()).floatValue();
        // Maps progress 0 to 1 onto 0.96 to 1.0, so the value passed to i and l stays at or above
        // 0.96 for progress in that range; progress 0.5 gives 0.98.
        graphicsLayer.i(0.04f * f + 0.96f);
        graphicsLayer.l(0.04f * f + 0.96f);
        return N3.A_2.a;
    }

    private N3.A_2 alphaLayer(Y0.J_2 graphicsLayer) {
        graphicsLayer.a(((Number) this.progress.getValue()).floatValue());
        return N3.A_2.a;
    }
    private N3.A_2 pulseLayer(Y0.J_2 graphicsLayer) {
        graphicsLayer.i(((Number) this.progress.getValue()).floatValue());
        graphicsLayer.l(((Number) this.progress.getValue()).floatValue());
        // The value falls as progress rises: 0 gives 2.0, 0.5 gives 1.3 and 1 gives 0.6.
        graphicsLayer.a(2.0f - ((Number) this.progress.getValue()).floatValue() * 1.4f);
        return N3.A_2.a;
    }
    private N3.A_2 drawScanFrame(a1.e_2 drawScope) {
        // The window side is 68% of the smaller of the two components of drawScope.c(); with 1000
        // and 600 it is 408.
        float outerR = Math.min(X0.f_2.d(drawScope.c()), X0.f_2.b(drawScope.c())) * 0.68f;
        float freeWidth = X0.f_2.d(drawScope.c()) - outerR;
        float two = 2;
        // This is the window's starting corner, not its middle, since the brackets below add
        // cornerX or cornerY times outerR to it. x halves the leftover d extent, and y divides the
        // leftover b extent by 2.4, so the example gives (296, 80) and leaves 112 after the window
        // against 80 before it.
        long center = FlowUtils.packOffset(freeWidth / two, (X0.f_2.b(drawScope.c()) - outerR) / 2.4f);
        float cornerDp = 32;
        float corner = drawScope.C(cornerDp);
        long cornerRadius = AppHelpers.packFloats(corner, corner);
        // dim the whole canvas, then clear the square scan window
        a1.e_2.j(drawScope, Y0.s_2.b(0.55f, Y0.s_2.b), 0L, 0, 126);
        a1.e_2.N(drawScope, Y0.s_2.f, center, ChatUi.packFloats(outerR, outerR), cornerRadius, null, 112);
        float strokeWidth = drawScope.C(4);
        // Each bracket leg reaches arm plus this gap from its corner; with outerR 408 the gap is
        // about 65.3.
        float gap = outerR * 0.16f;
        float arm = drawScope.C(cornerDp);
        a1.h_2 strokeW = new a1.h_2(strokeWidth, 0.0f, 1, 0, 26);
        N3.j_2[] pairArr = {new N3.j_2(Float.valueOf(0.0f), Float.valueOf(0.0f)), new N3.j_2(Float.valueOf(1.0f), Float.valueOf(0.0f)), new N3.j_2(Float.valueOf(0.0f), Float.valueOf(1.0f)), new N3.j_2(Float.valueOf(1.0f), Float.valueOf(1.0f))};
        // one rounded bracket per corner of the scan window
        for (N3.j_2 pair : (List<N3.j_2>) O3.n_2.z(pairArr)) {
            float cornerX = ((Number) pair.a).floatValue();
            float cornerY = ((Number) pair.b).floatValue();
            float x = cornerX * outerR + X0.c_2.e(center);
            float y = cornerY * outerR + X0.c_2.f(center);
            int dirY = -1;
            // Brackets point into the window: a 0 coordinate extends in the positive direction and
            // a 1 coordinate in the negative, so corner (1,1) uses -1 for both dirX and dirY.
            int dirX = cornerX == 0.0f ? 1 : -1;
            if (cornerY == 0.0f) {
                dirY = 1;
            }
            Y0.h_2 path = Y0.o_2.h();
            float reach = arm + gap;
            Path androidPath = path.a;
            // The path starts reach away from the corner along y and goes to arm away. It then
            // curves to arm along x with the corner itself as the quadTo control point, and ends
            // reach along x.
            androidPath.moveTo(x, dirY * reach + y);
            path.d(x, dirY * arm + y);
            androidPath.quadTo(x, y, dirX * arm + x, y);
            path.d(dirX * reach + x, y);
            drawScope.q0(path, Y0.s_2.c, 1.0f, strokeW, null, 3);
        }
        float lineY = (((Number) this.progress.getValue()).floatValue() * 0.8f + 0.1f) * outerR + X0.c_2.f(center);
        a1.e_2.X(drawScope, Y0.s_2.b(0.75f, Y0.s_2.c), FlowUtils.packOffset(0.12f * outerR + X0.c_2.e(center), lineY), FlowUtils.packOffset(outerR * 0.88f + X0.c_2.e(center), lineY), drawScope.C(two), 1, 480);
        return N3.A_2.a;
    }
}

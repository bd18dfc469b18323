/*
 * Draws text through a shader state derived from this span, and applies alpha through j_2.c each
 * time the draw state is updated.
 */
package app.text.style;

import F0.State;
import F0.Z_2;
import F0.d_2;
import F0.n0_2;

import F1.j_2;

import X0.f_2;

import Y0.K_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final K_2 brush;
    public final n0_2 size;
    public final State shader;

    public ShaderSpan(K_2 shaderBrush, float f2) {
        this.brush = shaderBrush;
        this.alpha = f2;
        // size and shader are created once per span through d_2 helpers; shader is built from a
        // B0.a bound to this span.
        this.size = d_2.Q(new f_2(9205357640488583168L), Z_2.f);
        this.shader = d_2.G(new B0.a(9, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        j_2.c(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}

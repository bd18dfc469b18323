package app.animation;

import app.ui.KlichColors;

import java.util.List;

/**
 * The verify dialog's canvas: the characters of both keys stream from their owner's side (the own
 * key's from the left avatar, the other's from the right, in the top 36% where the two labels sit)
 * to the centre, where the code is revealed from progress 0.78 on. A particle starts at its delay
 * (up to 0.35 of the progress), arrives 0.45 later, turns and shrinks on the way and fades in and
 * out; the own key's characters are drawn in accent, the other's in ink.
 */
public final class VerifyContentLambda implements a4.c_2 {
    public final float progress;
    public final List particles;
    public final x1.H_2 textMeasurer;
    public final x1.J_2 style;
    public final KlichColors colors;

    public VerifyContentLambda(float progress, List particles, x1.H_2 textMeasurer, x1.J_2 style, KlichColors colors) {
        this.progress = progress;
        this.particles = particles;
        this.textMeasurer = textMeasurer;
        this.style = style;
        this.colors = colors;
    }

    @Override
    public final Object g(Object obj) {
        a1.e_2 drawScope = (a1.e_2) obj;
        b4.i_2.e(drawScope, "$this$Canvas");
        float width = X0.f_2.d(drawScope.c());
        float height = X0.f_2.b(drawScope.c());
        float spread = drawScope.C(36);
        float centerX = width / 2.0F;
        float centerY = height / 2.0F;
        for (CodeParticle particle : (List<CodeParticle>) this.particles) {
            float t = V0.a.j0((this.progress - particle.delay * 0.35F) / 0.45F, 0.0F, 1.0F);
            // Not started yet, or arrived: nothing to draw.
            if (t <= 0.0F || t >= 1.0F) {
                continue;
            }
            float eased = t * t * (3.0F - 2.0F * t);
            float dirX = (float) Math.cos(particle.angle);
            float dirY = (float) Math.sin(particle.angle);
            float startX = (particle.mine ? 0.22F : 0.78F) * width + dirX * spread * particle.scale;
            float startY = 0.18F * height + dirY * spread * particle.scale;
            float endX = centerX + dirX * spread * 0.5F;
            float endY = centerY + dirY * spread * 0.5F;
            // The drift bends the path sideways, most in the middle of the way.
            float bend = particle.drift * width * (float) Math.sin(Math.PI * eased);
            float x = startX + (endX - startX) * eased + bend;
            float y = startY + (endY - startY) * eased;
            float alpha = (float) Math.sin(Math.PI * t) * 0.9F;
            long color = Y0.s_2.b(alpha, particle.mine ? this.colors.accent : this.colors.ink);
            x1.J_2 charStyle = x1.J_2.a(this.style, color, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
            long constraints = E.g_2.b(0, 0, 15);
            x1.F_2 layout = x1.H_2.a(this.textMeasurer, new x1.f_2(String.valueOf(particle.ch), null, 6), charStyle, 1, true, Integer.MAX_VALUE,
                    constraints, this.textMeasurer.c, this.textMeasurer.b, this.textMeasurer.a_2, false, 32);
            float scale = particle.scale * (1.0F - 0.4F * eased);
            float degrees = (float) Math.toDegrees(particle.angle) * (1.0F - eased);
            C1.m_2 persistence = drawScope.I();
            long saved = persistence.D();
            persistence.u().m();
            try {
                a1.c_2 holder = (a1.c_2) persistence.b;
                holder.K(degrees, V.a.j(x, y));
                holder.L(scale, scale, V.a.j(x, y));
                long size = layout.c;
                // Centred on the particle's point.
                S3.f_2.H(drawScope, layout, V.a.j(x - (int) (size >> 32) / 2.0F, y - (int) (size & 0xffffffffL) / 2.0F));
            } finally {
                e0.a.v(persistence, saved);
            }
        }
        return N3.A_2.a;
    }
}

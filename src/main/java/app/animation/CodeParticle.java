package app.animation;

/**
 * One character of the verify dialog's particle cloud: a character of one of the two keys (mine:
 * the own key's), its start delay (0..1), scale (0.55..1), angle (0..2π) and sideways drift
 * (-0.3..0.3). VerifyContentLambda draws it.
 */
public final class CodeParticle {
    public final char ch;
    public final boolean mine;
    public final float delay;
    public final float scale;
    public final float angle;
    public final float drift;

    public CodeParticle(char ch, boolean mine, float delay, float scale, float angle, float drift) {
        this.ch = ch;
        this.mine = mine;
        this.delay = delay;
        this.scale = scale;
        this.angle = angle;
        this.drift = drift;
    }
}

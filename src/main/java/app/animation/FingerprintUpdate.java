package app.animation;

/** showFingerprint's restart block (kind 0, the one built): composes it again with the same arguments. */
public final class FingerprintUpdate implements a4.e_2 {
    public final int kind;
    public final String myKey;
    public final R0.q_2 modifier;
    public final int changed;

    public FingerprintUpdate(String myKey, R0.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.myKey = myKey;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        SecurityCodeUi.showFingerprint(this.myKey, this.modifier, (F0.r_2) obj, F0.d_2.d0(this.changed | 1));
        return N3.A_2.a;
    }
}

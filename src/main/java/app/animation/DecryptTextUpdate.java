/*
 * Keeps every argument of animateDecryption so that f can call it again with the composer handed
 * in as its first argument; the second argument is only unboxed and not otherwise used.
 */
package app.animation;

/** animateDecryption's restart block: composes it again with the same arguments. */
public final class DecryptTextUpdate implements a4.e_2 {
    public final String plain;
    public final String cipher;
    public final boolean active;
    public final boolean startScrambled;
    public final x1.J_2 style;
    public final long color;
    public final R0.q_2 modifier;
    public final int changed;

    public DecryptTextUpdate(String plain, String cipher, boolean active, boolean startScrambled, x1.J_2 style, long color, R0.q_2 modifier, int changed) {
        this.plain = plain;
        this.cipher = cipher;
        this.active = active;
        this.startScrambled = startScrambled;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed | 1 sets the lowest bit of the stored flags before F0.d_2.d0 receives them: 6
        // becomes 7, and 7 stays 7.
        SecurityCodeUi.animateDecryption(this.plain, this.cipher, this.active, this.startScrambled, this.style, this.color, this.modifier,
                (F0.r_2) obj, F0.d_2.d0(this.changed | 1));
        return N3.A_2.a;
    }
}

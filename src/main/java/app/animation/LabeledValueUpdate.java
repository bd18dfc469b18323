/*
 * Keeps the arguments of showLabeledValue for f, which calls it again with the composer it is
 * given and, after unboxing its second argument, ignores it.
 */
package app.animation;

/** showLabeledValue's restart block: composes it again with the same arguments. */
public final class LabeledValueUpdate implements a4.e_2 {
    public final String nick;
    public final String id;
    public final String label;
    public final float alpha;
    public final int changed;

    public LabeledValueUpdate(String nick, String id, String label, float alpha, int changed) {
        this.nick = nick;
        this.id = id;
        this.label = label;
        this.alpha = alpha;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set, so changed 4 is passed on as 5.
        SecurityCodeUi.showLabeledValue(this.nick, this.id, this.label, this.alpha, (F0.r_2) obj, F0.d_2.d0(this.changed | 1));
        return N3.A_2.a;
    }
}

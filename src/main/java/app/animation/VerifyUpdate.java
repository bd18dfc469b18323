/*
 * Stores the verify dialog's ten arguments; when invoked with a composer and an Integer, it calls
 * SecurityCodeUi.showVerifyDialog again with the same stored values.
 */
package app.animation;

/** showVerifyDialog's restart block: composes it again with the same arguments. */
public final class VerifyUpdate implements a4.e_2 {
    public final String myNick;
    public final String myId;
    public final String myKey;
    public final String theirNick;
    public final String theirId;
    public final String theirKey;
    public final String hint;
    public final String title;
    public final a4.a onDone;
    /**
     * Flag bits passed back to showVerifyDialog; bit 0 is always set by changed | 1 before the
     * value goes through F0.d_2.d0.
     */
    public final int changed;

    public VerifyUpdate(String myNick, String myId, String myKey, String theirNick, String theirId, String theirKey, String hint, String title, a4.a onDone, int changed) {
        this.myNick = myNick;
        this.myId = myId;
        this.myKey = myKey;
        this.theirNick = theirNick;
        this.theirId = theirId;
        this.theirKey = theirKey;
        this.hint = hint;
        this.title = title;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The composer comes in as obj; obj2 is unboxed, but its value is never used.
        SecurityCodeUi.showVerifyDialog(this.myNick, this.myId, this.myKey, this.theirNick, this.theirId, this.theirKey, this.hint, this.title,
                this.onDone, (F0.r_2) obj, F0.d_2.d0(this.changed | 1));
        return N3.A_2.a;
    }
}

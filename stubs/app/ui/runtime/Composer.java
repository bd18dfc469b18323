// Stand-in for androidx.compose.runtime.Composer under one of its made-up names: the top of the chain of
// Composer names (F0.r_2 is the one concrete adapter); the fields it keeps are set by F0.r_2 after each call.
package app.ui.runtime;

public abstract class Composer implements androidx.compose.runtime.Composer {
    public boolean inserting;
    public int compoundKeyHash;
    public int nodeIndex;
    public F0.e_2 applier;

    protected void keep(boolean inserting, int hash, F0.e_2 applier) {
        this.inserting = inserting;
        this.compoundKeyHash = hash;
        this.nodeIndex = hash;
        this.applier = applier;
    }

    /** changedInstance under another name. */
    public boolean changedRef(Object value) {
        return changedInstance(value);
    }

    public abstract F0.r_2 startRestartGroup(int key);

    public abstract F0.w0_2 endRestartGroup();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract void startReplaceGroup(int key);

    public abstract void end(boolean node);

    public abstract boolean getSkipping();

    public abstract void skipToGroupEnd();

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract void startReusableNode();

    public abstract void useNode();

    public abstract F0.r0_2 currentContext();

    /** consume for a local the code holds under one of its names (F0.c1_2); a real local takes the real overload. */
    public abstract Object consume(Object local);
}

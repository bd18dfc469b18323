// Stand-in for androidx.compose.runtime.Composer under one of its made-up names (see F0.r_2).
package app.runtime;

/**
 * Keeps inserting, compoundKeyHash and applier as fields that only keep updates, unlike Compose's
 * live getters.
 */
public abstract class Composer extends app.compose.Composer {
    public boolean inserting;
    public int compoundKeyHash;
    public F0.e_2 applier;

    @Override
    protected void keep(boolean inserting, int hash, F0.e_2 applier) {
        super.keep(inserting, hash, applier);
        this.inserting = inserting;
        this.compoundKeyHash = hash;
        this.applier = applier;
    }

    public abstract void endReplaceGroup(boolean node);

    public abstract void updateValue(Object value);

    public abstract F0.r0_2 currentCompositionContext();

    public abstract F0.r0_2 currentCompositionLocalMap();
}

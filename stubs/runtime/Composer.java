// Stand-in for androidx.compose.runtime.Composer under one of its made-up names (see F0.r_2).
package runtime;

public abstract class Composer extends app.runtime.UiComposer {
    public boolean inserting;
    public int compoundKeyHash;
    public F0.e_2 applier;

    @Override
    protected void keep(boolean inserting, int hash, F0.e_2 applier) {
        super.keep(inserting, hash, applier);
        // These fields hold only what keep last passed, while the real Composer's inserting and
        // compoundKeyHash report its current state.
        this.inserting = inserting;
        this.compoundKeyHash = hash;
        this.applier = applier;
    }

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedFloat(float value);

    public abstract boolean skipping();

    public abstract boolean isSkipping();

    public abstract F0.r0_2 getCurrentLocalMap();

    /** currentCompositionLocalMap, startReusableNode and createNode under other names. */
    public F0.r0_2 compositionContext() {
        return currentLocals();
    }

    public void beginNode() {
        startReusableNode();
    }

    @SuppressWarnings("unchecked")
    public void insertNode(Object factory) {
        createNode((kotlin.jvm.functions.Function0<Object>) factory);
    }
}

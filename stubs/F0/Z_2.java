// Stand-in for androidx.compose.runtime's StructuralEqualityPolicy under its shrunk name, which the code also
// types Composer.Empty with: one class for the remembered-slot sentinel and the mutation policies. EMPTY is what
// the adapter composer gives for an empty slot; f (structural) and DERIVED (referential) hand on to the real
// policies. Its other names are its interfaces.
package F0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Z_2 implements SnapshotMutationPolicy<Object>, runtime.SlotEmptyMarker, runtime.Sentinel, runtime.EmptyMarker,
        runtime.EmptyValue, runtime.SlotPolicy, app.runtime.EmptySlot, app.runtime.SlotEmptyMarker, app.compose.SlotEmptyMarker,
        F0.SlotEmptyMarker {
    public static final Z_2 EMPTY = new Z_2(null);
    public static final Z_2 f = new Z_2(SnapshotStateKt.structuralEqualityPolicy());
    public static final Z_2 DERIVED = new Z_2(SnapshotStateKt.referentialEqualityPolicy());

    private final SnapshotMutationPolicy<Object> policy;

    private Z_2(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    /** The real policy behind one the code passes (structural when it passes none). */
    public static SnapshotMutationPolicy<Object> real(Object policy) {
        if (policy instanceof Z_2 && ((Z_2) policy).policy != null) {
            return ((Z_2) policy).policy;
        }
        if (policy instanceof SnapshotMutationPolicy) {
            return (SnapshotMutationPolicy<Object>) policy;
        }
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return real(this).equivalent(a, b);
    }
}
